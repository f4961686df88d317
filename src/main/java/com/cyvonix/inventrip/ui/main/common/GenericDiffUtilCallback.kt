/*
 * Compares RecyclerView list items for diffing by their toString() output.
 */
package com.cyvonix.inventrip.ui.main.common

import androidx.recyclerview.widget.DiffUtil

class GenericDiffUtilCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity and contents use the same test, so items with equal strings count as the same,
     * unchanged item.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.toString() == newItem.toString()
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}
