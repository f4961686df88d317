/*
 * Shows routes in a RecyclerView, diffing submitted lists by route id and binding each row with an
 * image, a localized name and its tourist types' localized names. The tourist type list is set
 * separately on the adapter and passed into every bind, and taps go back through the onItemClick
 * lambda.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.databinding.ItemViewRouteListBinding

class RouteListAdapter(
    private val selectedLanguage: String,
    private val onItemClick: (Routes) -> Unit
) : ListAdapter<Routes, RouteListAdapter.RouteListViewHolder>(DIFF_CALLBACK) {

    class RouteListViewHolder(
        private val binding: ItemViewRouteListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            route: Routes,
            onItemClick: (Routes) -> Unit,
            touristTypeList: List<TouristType>?,
            selectedLanguage: String
        ) {
            binding.apply {
                // The first image name is appended to the URL, or nothing when the route has none;
                // the placeholder covers both loading and load errors.
                Glide
                    .with(binding.root.context)
                    .load("https://api.routes.example/v100/" + route.image?.firstOrNull().orEmpty() + "?api_key=YOUR_API_KEY")
                    .placeholder(R.drawable.img_placeholder_or_error_no_image)
                    .error(R.drawable.img_placeholder_or_error_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imgDestination)

                // Label in the selected language, else English, else the first one
                tvDestinationName.text = route.name.firstOrNull { it.language == selectedLanguage }?.value
                    ?: route.name.firstOrNull { it.language == "en" }.let { enLabel ->
                        if (enLabel != null) enLabel.value else route.name.firstOrNull()?.value ?: ""
                    }

                // Keeps only tourist types whose code the route lists, in the adapter list's
                // order, each named with the same language fallback; types 1 and 3 named Hiking
                // and Culture give "Hiking, Culture", and a null adapter list leaves the text
                // null.
                tvDestinationTips.text = touristTypeList?.filter { type -> type.touristType in route.touristType }
                    ?.map { type ->
                        type.name.firstOrNull { it.language == selectedLanguage }?.value
                            ?: type.name.firstOrNull { it.language == "en" }.let { enLabel ->
                                if (enLabel != null) enLabel.value else type.name.firstOrNull()?.value ?: ""
                            }
                    }
                    ?.joinToString(", ")

                // Set on every bind because a recycled holder may now show a different route.
                rootContainer.setOnClickListener { onItemClick(route) }
            }
        }
    }

    /**
     * Not compared by the diff callback, so assigning it only affects rows bound afterwards.
     */
    var touristType: List<TouristType>? = null

    override fun onBindViewHolder(holder: RouteListViewHolder, position: Int) {
        val curItem = getItem(position)
        holder.bind(curItem, onItemClick, touristType, selectedLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteListViewHolder {
        return RouteListViewHolder(
            ItemViewRouteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Routes>() {
            override fun areContentsTheSame(oldItem: Routes, newItem: Routes): Boolean {
                return oldItem == newItem
            }

            // Same id means same row; areContentsTheSame then uses Routes.equals, so an edited
            // route with an unchanged id is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Routes, newItem: Routes): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
