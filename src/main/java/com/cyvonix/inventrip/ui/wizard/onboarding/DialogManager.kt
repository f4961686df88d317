package com.cyvonix.inventrip.ui.wizard.onboarding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.cyvonix.inventrip.databinding.DialogViewGeoLocationBinding
import com.cyvonix.inventrip.utils.DialogButtonClickListener

/**
 * The onboarding's location rationale: a dialog over the pager that explains why the app asks for
 * the location. Each button runs its callback and then closes the dialog.
 */
object DialogManager {

    fun showDialogLocation(context: Context, ok: () -> Unit, cancel: () -> Unit) {
        val dialog = Dialog(context)
        val binding = DialogViewGeoLocationBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The layout draws its own rounded card, so the window behind it stays transparent.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnAllow.setOnClickListener(DialogButtonClickListener(ok, dialog, 0))
        binding.btnNotNow.setOnClickListener(DialogButtonClickListener(cancel, dialog, 1))
        dialog.show()
    }
}
