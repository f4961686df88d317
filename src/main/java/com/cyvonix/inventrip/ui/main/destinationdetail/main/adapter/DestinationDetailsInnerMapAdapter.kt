/*
 * Lists tourist types for a destination as image tiles with a localized name, and reports taps on
 * a tile through onItemClick. The adapter keeps the selected language and the media flag for its
 * lifetime. On each bind it passes them, with the item at that position, into the view holder.
 * Bind decides whether to load an image, looks up the name for the language and sets the click
 * handler.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.databinding.ItemViewDestinationDetailsInnerMapBinding
import com.cyvonix.inventrip.ui.main.common.GenericDiffUtilCallback

class DestinationDetailsInnerMapAdapter(
    private val selectedLanguage: String,
    private val doNotLoadMedia: Boolean,
    private val onItemClick: (TouristType) -> Unit
) : ListAdapter<TouristType, DestinationDetailsInnerMapAdapter.DestinationDetailsInnerMapViewHolder>(
    GenericDiffUtilCallback<TouristType>()
) {

    class DestinationDetailsInnerMapViewHolder(
        private val binding: ItemViewDestinationDetailsInnerMapBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: TouristType,
            selectedLanguage: String,
            doNotLoadMedia: Boolean,
            onItemClick: (TouristType) -> Unit
        ) {
            binding.run {
                // When doNotLoadMedia is true the model is null. Glide treats a null model as a
                // failed load and, with no fallback set, shows the error drawable, which here is
                // the same placeholder image, so no request is made.
                Glide.with(root.context)
                    .load(
                        if (doNotLoadMedia) {
                            null
                        } else {
                            item.imageBaseUrl
                        }
                    )
                    .placeholder(R.drawable.img_placeholder_or_error_no_image)
                    .error(R.drawable.img_placeholder_or_error_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imgDestinationDetailsMap)
                // Takes the first name entry whose language equals selectedLanguage; if none
                // matches, the text becomes null and the label shows empty.
                tvDestinationDetailsMapName.text = item.name
                    .find { it.language == selectedLanguage }?.value
                // The lambda captures the item bound here, so a recycled row reports the item it
                // currently shows.
                rootContainer.setOnClickListener { onItemClick(item) }
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the item view to the parent itself.
             */
            fun create(parent: ViewGroup) =
                DestinationDetailsInnerMapViewHolder(
                    ItemViewDestinationDetailsInnerMapBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_view_destination_details_inner_map, parent, false
                        )
                    ))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DestinationDetailsInnerMapViewHolder.create(parent)

    override fun onBindViewHolder(holder: DestinationDetailsInnerMapViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            selectedLanguage,
            doNotLoadMedia,
            onItemClick
        )
    }
}
