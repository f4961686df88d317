/*
 * Keeps a view's content clear of the system bars by setting its bottom padding to 20 plus the
 * bars' bottom inset, leaving the other paddings as they are.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The padding is replaced, not added to, so repeated inset passes don't pile up: a 48 px
        // inset always gives 68.
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            20 + systemInsets.bottom
        )
        return insets
    }
}
