/*
 * Dialog with a name field and a second text field. Submitting reads both as text and passes them,
 * name first, to the editConnection callback given at construction, then dismisses the dialog. The
 * submit logic sits in the companion so ActionClickListener code 0 runs the same path.
 */
package com.cyvonix.inventrip.ui.main.connections.list.edit

import android.os.Bundle
import android.view.View

import com.cyvonix.inventrip.databinding.FragmentConnectionWebEditBinding
import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment

class ConnectionWebEdit(
    private val editConnection: (String, String) -> Unit,
) : BaseDialogFragment<FragmentConnectionWebEditBinding>(
    true,
    false,
    FragmentConnectionWebEditBinding::inflate,
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The clear control empties only etName; etTitle keeps its text.
            tvRemoveText.setOnClickListener { etName.text.clear() }
            btnSubmit.setOnClickListener { submitConnection(this@with, this@ConnectionWebEdit) }
            btnCancel.setOnClickListener { dismiss() }
        }
    }
    
    companion object {
        const val TAG = "ConnectionWebEdit"
        
        @JvmStatic
        fun submitConnection(
            binding: FragmentConnectionWebEditBinding,
            fragment: ConnectionWebEdit,
        ) {
            with(binding) {
                val name = etName.text.toString()
                val url = etTitle.text.toString()
                fragment.editConnection.invoke(name, url)
                // Dismissal that allows state loss still goes through if the host has already
                // saved its state.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
