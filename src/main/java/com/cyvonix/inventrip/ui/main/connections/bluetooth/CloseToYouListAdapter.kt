package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.databinding.ItemViewCloseToYouBinding
import com.cyvonix.inventrip.utils.formatDistanceBetween

/**
 * The location and unit are fixed when the adapter is created, so shown distances only change when
 * a new adapter is built.
 */
class CloseToYouListAdapter(private val currentLocation: Point, private val unit: String, private val onItemClick: (MapPoi) -> Unit) :
    ListAdapter<MapPoi, CloseToYouListAdapter.CloseToYouListViewHolder>(DIFF_CALLBACK) {

    private companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MapPoi>() {
            // Whole-object equality: a POI that differs in any field is treated as a different
            // item, so the row is removed and re-inserted rather than updated.
            override fun areItemsTheSame(oldItem: MapPoi, newItem: MapPoi): Boolean {
                // Called by the DiffUtil to decide whether two object represent the same Item.
                // Return true if the items have the same value.
                // Info: An item is a data element of the ListAdapters dataset (e.g. a model class instance)
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MapPoi, newItem: MapPoi): Boolean {
                // Called by the DiffUtil when the diff result says that the two items representing the same data element.
                return oldItem.name == newItem.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloseToYouListViewHolder {
        // The data that is displayed in the views (of the viewHolder) is filled in by the corresponding adapter.
        val binding = ItemViewCloseToYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CloseToYouListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CloseToYouListViewHolder, position: Int) {
        // is called when a new view holder is assigned to display the contents of the item at a given position
        // The position is used to get the desired data and the views of the holder get filled in.

        // Get the data element located at this position
        val musicPlayList = getItem(position)

        // Fill in the views (of the viewHolder) with the data corresponding to the data elements
        holder.bind(musicPlayList, currentLocation, unit, onItemClick)
    }

    class CloseToYouListViewHolder(private val binding: ItemViewCloseToYouBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(poi: MapPoi, currentLocation: Point, unit: String, onItemClick: (MapPoi) -> Unit) {
            Glide.with(binding.root.context)
                .load(poi.images?.firstOrNull())
                .placeholder(R.drawable.img_placeholder_or_error_no_image)
                .error(R.drawable.img_placeholder_or_error_no_image)
                .into(binding.ivPhoto)

            binding.tvDestinationName.text = poi.name
            // Distance is measured from the location captured at construction, in the given unit.
            binding.tvDistance.text = formatDistanceBetween(currentLocation.latitude(), currentLocation.longitude(), poi.latitude, poi.longitude, unit)
            // The listener is set again on every bind so a recycled row reports the POI it now
            // shows, not an earlier one.
            binding.rootContainer.setOnClickListener { onItemClick(poi) }

        }

    }
}
