/*
 * Base dialog fragment that styles the dialog window, inflates its binding as the fragment view,
 * and sizes the window from two flags once the dialog starts. The binding lives only between
 * onCreateView and onDestroyView, and reading it outside that span throws.
 */
package com.cyvonix.inventrip.ui.main.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.cyvonix.inventrip.R

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val fullWidth: Boolean,
    private val fullHeight: Boolean,
    private val bindingInflater: (LayoutInflater) -> VB
) : DialogFragment() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                setWindowAnimations(R.style.DialogAnimation)
                // The title feature has to be removed before any content is set on the dialog,
                // which is why this happens while the dialog is being created.
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses the fragment's own layoutInflater rather than the inflater argument.
        _binding = bindingInflater(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun onStart() {
        super.onStart()
        val width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (fullHeight) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, fullWidth true with fullHeight false gives a window of MATCH_PARENT by
        // WRAP_CONTENT.
        dialog?.window?.setLayout(width, height)
    }
}
