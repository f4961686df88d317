/*
 * Runs the supplied callback and then dismisses the dialog on click; every variant value takes
 * this same callback-then-dismiss order.
 */
package com.cyvonix.inventrip.utils

import android.app.Dialog
import android.view.View

class DialogButtonClickListener(
    private val callback: () -> Unit,
    private val dialog: Dialog,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                callback()
                dialog.dismiss()
            }

            else -> {
                callback()
                dialog.dismiss()
            }
        }

    }
}
