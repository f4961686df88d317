/*
 * Sets the scroll view's bottom padding to the card's height so content can scroll out from under
 * the card.
 */
package com.cyvonix.inventrip.ui.main.poi

import com.cyvonix.inventrip.databinding.ActivityPoiBinding

class PoiScrollPaddingRunnable(
    private val binding: ActivityPoiBinding,
) : Runnable {

    override fun run() {
        // Reads zero if run before the card is laid out, which leaves no bottom padding.
        val cardViewHeight = binding.cardView.height
        binding.poiScrollView.setPadding(
            binding.poiScrollView.paddingLeft,
            binding.poiScrollView.paddingTop,
            binding.poiScrollView.paddingRight,
            cardViewHeight
        )
    }
}
