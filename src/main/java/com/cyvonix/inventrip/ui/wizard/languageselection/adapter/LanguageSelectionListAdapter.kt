/*
 * Shows a list of LanguageSelection items as rows, each with a radio button, a label and a style
 * that marks the selected language. ListAdapter diffs each submitted list on a background thread,
 * so only rows whose item changed are rebound. Each bind sets the radio and style from
 * item.isSelected and installs a LanguageClickListener on the row container. That listener checks
 * the radio and passes the item to the onItemClick lambda given to this adapter. Selection lives
 * in the items, so a row's style changes only when a list with a different isSelected is
 * submitted.
 */
package com.cyvonix.inventrip.ui.wizard.languageselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.ItemViewLanguageSelectionBinding

class LanguageSelectionListAdapter(
    private val onItemClick: (LanguageSelection) -> Unit
) : ListAdapter<LanguageSelection, LanguageSelectionListAdapter.LanguageSelectionListAdapterViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageSelection>() {
            override fun areItemsTheSame(
                oldItem: LanguageSelection,
                newItem: LanguageSelection
            ): Boolean {
                // Rows are matched by id, so a language keeps its place and view holder when only
                // its selection flag changes.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: LanguageSelection,
                newItem: LanguageSelection
            ): Boolean {
                // Compares with equals(), so an item whose isSelected differs is rebound, and the
                // new selection then reaches the radio and the style.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: LanguageSelectionListAdapterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

    class LanguageSelectionListAdapterViewHolder(
        private val binding: ItemViewLanguageSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageSelection, onItemClick: (LanguageSelection) -> Unit) {
            with(binding) {
                // Set on every bind because holders are recycled, and a reused row would otherwise
                // keep the checked state of the item it showed before.
                radioLanguage.isChecked = item.isSelected
                applySelectionStyle(item.isSelected)
                tvLanguage.text = item.language
                // A new listener is made on each bind so it holds this item and not the one the
                // holder showed before.
                rootContainer.setOnClickListener(
                    LanguageClickListener(
                        binding,
                        this@LanguageSelectionListAdapterViewHolder,
                        item,
                        onItemClick
                    )
                )
            }
        }

        /**
         * For example, true gives primaryColor text on the orange background, and false gives
         * text_color on the grey one.
         */
        fun applySelectionStyle(isSelected: Boolean) {
            if (isSelected) {
                with(binding) {
                    tvLanguage.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.primaryColor
                        )
                    )
                    rootContainer.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_orange_curve_corner_radius
                    )
                }
            } else {
                with(binding) {
                    tvLanguage.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.text_color
                        )
                    )
                    rootContainer.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_grey_curve_corner_radius
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageSelectionListAdapterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_language_selection, parent, false)
        val binding = ItemViewLanguageSelectionBinding.bind(view)
        return LanguageSelectionListAdapterViewHolder(binding)
    }
}
