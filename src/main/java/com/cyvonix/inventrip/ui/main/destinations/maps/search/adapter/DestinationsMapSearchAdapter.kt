/*
 * Feeds a RecyclerView with a list of strings, one inflated search-result row per string. It uses
 * ListAdapter, which compares each submitted list with the previous one through DIFF_CALLBACK and
 * dispatches only the changed rows. onCreateViewHolder hands inflation to the view holder's from
 * factory.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvonix.inventrip.databinding.ItemViewDestinationsMapSearchResultBinding

class DestinationsMapSearchAdapter :
    ListAdapter<String, DestinationsMapSearchAdapter.DestinationsMapSearchViewHolder>(
        DIFF_CALLBACK
    ) {
        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationsMapSearchViewHolder {
            return DestinationsMapSearchViewHolder.from(parent)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: DestinationsMapSearchViewHolder, position: Int) {
            val currentObject = getItem(position)

        }

        companion object {
            /**
             * Strings are compared by value, so identity and content are the same test. A renamed
             * entry, such as "Rome" becoming "Roma", already fails areItemsTheSame. It is
             * therefore animated as a removal plus an insertion, not as an in-place change.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }

        class DestinationsMapSearchViewHolder(binding: ItemViewDestinationsMapSearchResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun from(parent: ViewGroup): DestinationsMapSearchViewHolder {
                    // attachToRoot is false because RecyclerView adds the row view itself. Passing
                    // parent still lets the row's layout params be resolved against it.
                    val binding = ItemViewDestinationsMapSearchResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return DestinationsMapSearchViewHolder(binding)
                }
            }
        }
    }
