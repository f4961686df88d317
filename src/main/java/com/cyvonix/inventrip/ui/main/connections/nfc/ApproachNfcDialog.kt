package com.cyvonix.inventrip.ui.main.connections.nfc

import android.os.Bundle
import android.view.View
import com.cyvonix.inventrip.databinding.DialogApproachNfcBinding
import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment

/**
 * Asks the user to bring the phone close to the tag; OK runs [onOk] (ConnectionsFragment starts
 * NfcScanActivity there), cancel and close only dismiss.
 */
class ApproachNfcDialog(
    private val onOk: () -> Unit
) : BaseDialogFragment<DialogApproachNfcBinding>(true, false, DialogApproachNfcBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOkay.setOnClickListener {
            dismiss()
            onOk()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
