/*
 * Wraps a no-argument callback as a dialog button listener; both mode branches run the same
 * callback, so mode and the pressed button never change the outcome.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.content.DialogInterface

class DialogButtonClickListener(
    private val mode: Int,
    private val callback: () -> Unit
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(mode) {
            0 -> {
                callback()
            }
            else -> {
                callback()
            }

        }
    }

}
