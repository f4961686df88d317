/*
 * Opens the given text as a browser link on invoke, skipping empty or whitespace-only text.
 */
package com.cyvonix.inventrip.ui.main.poi

import com.cyvonix.inventrip.utils.openUrlInBrowser

class PoiStringActionCallback(
    private val activity: PointOfInterestActivity,
    private val text: String,
) : Function0<Unit> {

    override fun invoke() {
        if (text.isNotBlank()) {
            openUrlInBrowser(activity, text)
        }
    }
}
