/*
 * Shows a dialog with one error message taken from a string resource and an OK button that
 * dismisses it.
 */
package com.cyvonix.inventrip.ui.main.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.DialogErrorBinding

class ErrorDialogFragment :
    BaseDialogFragment<DialogErrorBinding>(true, false, DialogErrorBinding::inflate) {


    companion object {
        private const val TAG = "ErrorDialogFragment"
        private const val ARG_ERROR_MESSAGE = "error_message"

        /**
         * Creates the dialog, stores the message id in its arguments before show(), and adds it to
         * the given manager under TAG.
         */
        fun showErrorDialog(manager: FragmentManager,errorMessage:Int) {
            val newFragment = ErrorDialogFragment()
            newFragment.setErrorMessage(errorMessage)
            newFragment.show(manager, TAG)
        }
    }

    private var errorMessage = R.string.generic_error_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Reads the id back from the arguments, which outlive fragment re-creation. If no
            // arguments are set, it falls back to the field, which defaults to
            // generic_error_message.
            tvErrorMessage.text = getString(arguments?.getInt(ARG_ERROR_MESSAGE, errorMessage) ?: errorMessage)
            btnOk.setOnClickListener { dismiss() }
        }
    }

    private fun setErrorMessage(errorMessage: Int) {
        this.errorMessage = errorMessage
        (arguments ?: Bundle().also { arguments = it }).putInt(ARG_ERROR_MESSAGE, errorMessage)
    }
}
