package com.cyvonix.inventrip.ui.wizard.languageselection.adapter

import android.view.View
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.ItemViewLanguageSelectionBinding

class LanguageClickListener(
    private val binding: ItemViewLanguageSelectionBinding,
    private val viewHolder: LanguageSelectionListAdapter.LanguageSelectionListAdapterViewHolder,
    private val item: LanguageSelection,
    private val onItemClick: (LanguageSelection) -> Unit
): View.OnClickListener {
    override fun onClick(view: View?) {
        with(binding) {
            radioLanguage.isChecked = true
            // The style follows the bound item's isSelected, not the checked radio, so it stays as
            // bound until the list is resubmitted.
            viewHolder.applySelectionStyle(item.isSelected)

            // Invoking a lambda method followed by the 'invoke()' function.
            onItemClick.invoke(item)
        }
    }
}
