/*
 * The second tutorial dialog spans the full width but not the full height. Its close and next
 * buttons each get a listener built with this dialog and a mode.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.os.Bundle
import android.view.View
import com.cyvonix.inventrip.databinding.DialogGeofencesSecondBinding
import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment

class GeofencesTutorialSecondDialog: BaseDialogFragment<DialogGeofencesSecondBinding>(
    fullWidth = true,
    fullHeight = false,
    bindingInflater = DialogGeofencesSecondBinding::inflate
) {
    init {
        // Back presses and outside taps are ignored, so the dialog leaves only through its
        // buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mode 0 goes on the close button and mode 1 on the next button.
        binding.btnClose.setOnClickListener(GeofencesTutorialSecondClickListener(this, mode = 0))
        binding.btnNext.setOnClickListener(GeofencesTutorialSecondClickListener(this, mode = 1))
    }
}
