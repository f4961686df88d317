/*
 * Shows a row of category tiles for a destination, each built from one Triple whose first value is
 * a string resource id, second an image URL and third a list of ints. The adapter keeps the
 * destination-wide values given to its constructor. On each bind it passes them, with the item at
 * that position, into the view holder. Bind loads the image, sets the label from the resource id
 * and attaches a DestinationCategoryClickListener that receives the item together with the three
 * callbacks.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ItemViewDestinationDetailsInnerCategoryBinding
import com.cyvonix.inventrip.ui.main.common.GenericDiffUtilCallback

import mibedor.DestinationCategoryClickListener

/**
 * nameImplans, destinationId, context and the three callbacks stay the same for every row; only
 * the list items change when a new list is submitted.
 */
class DestinationDetailsInnerCategoryAdapter(
    private val nameImplans: String?,
    private val destinationId: Int,
    private val context: Context,
    private val onAutoTripsClicked: (List<Int>, String, Int) -> Unit,
    private val onAutoRoutesClicked: (List<Int>, String, Int) -> Unit,
    private val onAutoEventsClicked: (String) -> Unit
) : ListAdapter<Triple<Int, String, List<Int>>, DestinationDetailsInnerCategoryAdapter.DestinationDetailsInnerCategoryViewHolder>(
    GenericDiffUtilCallback()
) {

    class DestinationDetailsInnerCategoryViewHolder(
        private val binding: ItemViewDestinationDetailsInnerCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Triple<Int, String, List<Int>>,
            nameImplans: String?,
            destinationId: Int?,
            context: Context,
            onAutoTripsClicked: (List<Int>, String, Int) -> Unit,
            onAutoRoutesClicked: (List<Int>, String, Int) -> Unit,
            onAutoEventsClicked: (String) -> Unit
        ) {
            // The label resource id also acts as the category key: R.string.auto_trips picks the
            // trips image, R.string.auto_routes the routes image, and any other id falls through
            // to the events image.
            val defaultImage = when (item.first) {
                R.string.auto_trips -> R.drawable.img_dummy_trips
                R.string.auto_routes -> R.drawable.img_dummy_routes
                else -> R.drawable.img_dummy_events
            }

            binding.run {
                // The placeholder shows while item.second loads; if that load fails, the
                // category-specific default chosen above is shown instead. DATA keeps the
                // downloaded source data in the disk cache.
                Glide.with(root.context)
                    .load(item.second)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.img_placeholder_or_error_no_image)
                    .error(defaultImage)
                    .into(imgDestinationDetailsCategory)
                // item.first must be a valid string resource id, because getString throws for an
                // unknown id.
                tvDestinationDetailsCategoryName.text =
                    context.getString(item.first)

                // A new listener is set on every bind, so a recycled row never keeps the previous
                // item's click target.
                rootContainer.setOnClickListener(
                    DestinationCategoryClickListener(
                        item.first,
                        destinationId,
                        onAutoTripsClicked,
                        item,
                        nameImplans,
                        onAutoRoutesClicked,
                        onAutoEventsClicked
                    )
                )
            }

        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup) =
                DestinationDetailsInnerCategoryViewHolder(
                    ItemViewDestinationDetailsInnerCategoryBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_view_destination_details_inner_category, parent, false
                        )
                    ))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DestinationDetailsInnerCategoryViewHolder.create(parent)

    override fun onBindViewHolder(holder: DestinationDetailsInnerCategoryViewHolder, position: Int) {
        holder.bind(
            getItem(position), nameImplans, destinationId,
            context, onAutoTripsClicked, onAutoRoutesClicked, onAutoEventsClicked
        )
    }
}
