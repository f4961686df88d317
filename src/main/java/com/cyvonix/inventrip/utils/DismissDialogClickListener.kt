/*
 * Dismisses the given dialog on any click, whichever view was clicked.
 */
package com.cyvonix.inventrip.utils

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
