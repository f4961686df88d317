/*
 * Shows a list of language choices in a RecyclerView. Each row shows the language text and a check
 * icon that is visible only when that entry is selected. ListAdapter compares each submitted list
 * against the previous one using DIFF_CALLBACK. onCreateViewHolder inflates the row layout and
 * wraps its binding, and onBindViewHolder hands each item and the shared click callback to the
 * holder's bind.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.ItemViewSettingsLanguagesBinding

class LanguagesAdapter(
    private val onItemClick: (LanguageSelection) -> Unit
) : ListAdapter<LanguageSelection, LanguagesAdapter.LanguagesViewHolder>(
    DIFF_CALLBACK
) {


    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
        // The callback is passed in on every bind, so the holder never stores one of its own.
        holder.bind(getItem(position), onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_settings_languages, parent, false
            )
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView, and the
        // binding is then built on that view.
        return LanguagesViewHolder(ItemViewSettingsLanguagesBinding.bind(view))
    }

    class LanguagesViewHolder(
        private val binding: ItemViewSettingsLanguagesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(languageSelection: LanguageSelection, onItemClick: (LanguageSelection) -> Unit) {
            binding.tvLanguage.text = languageSelection.language
            updateSelectionIcon(languageSelection.isSelected)
            // A tap shows this row's icon at once, before the callback runs. Other rows' icons are
            // not cleared here, so they change only when they are bound again.
            binding.rootContainer.setOnClickListener {
                updateSelectionIcon(true)
                onItemClick(languageSelection)
            }
        }

        fun updateSelectionIcon(isSelected: Boolean) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            binding.imgLanguage.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageSelection>() {
            override fun areItemsTheSame(
                oldItem: LanguageSelection,
                newItem: LanguageSelection
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: LanguageSelection,
                newItem: LanguageSelection
            ): Boolean =
                oldItem == newItem
        }
    }

}
