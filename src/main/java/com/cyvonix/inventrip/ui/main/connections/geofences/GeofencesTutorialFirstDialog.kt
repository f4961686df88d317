/*
 * A tutorial dialog that spans the full width but not the full height. Its close and next buttons
 * each get a click listener built with this dialog and a mode.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.os.Bundle
import android.view.View
import com.cyvonix.inventrip.databinding.DialogGeofencesFirstBinding
import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment

class GeofencesTutorialFirstDialog: BaseDialogFragment<DialogGeofencesFirstBinding>(
    fullWidth = true,
    fullHeight = false,
    bindingInflater = DialogGeofencesFirstBinding::inflate
) {
    init {
        // Turning off cancelling stops the back key and outside taps from dismissing the dialog,
        // so only the buttons close it.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener keeps a reference to this dialog, and its mode tells the two buttons apart.
        binding.btnClose.setOnClickListener(GeofencesTutorialFirstClickListener(this, mode = 0))
        binding.btnNext.setOnClickListener(GeofencesTutorialFirstClickListener(this, mode = 1))
    }
}
