/*
 * When run, sets the given TextView to GONE, so it also stops taking layout space.
 */
package com.cyvonix.inventrip.utils

import android.view.View
import android.widget.TextView

class HideViewRunnable(private val cancelButton: TextView) : Runnable {
    override fun run() {
        cancelButton.visibility = View.GONE
    }
}
