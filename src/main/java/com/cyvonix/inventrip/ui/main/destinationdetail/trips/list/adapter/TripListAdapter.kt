/*
 * Shows trips in a RecyclerView list, diffing by trip id, and fills each row with the trip's first
 * image, a localized name and a comma-separated list of tourist-type names. The adapter holds the
 * tourist-type catalogue and passes it to every bind along with the selected language and click
 * callback, so the view holder keeps no state of its own. Localized text falls back from the
 * selected language to "en", then to the first entry, then to an empty string.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.databinding.ItemViewTripListBinding
import kotlin.math.roundToInt

class TripListAdapter(private val selectedLanguage: String, private val onItemClick: (Trips) -> Unit) : ListAdapter<Trips, TripListAdapter.TripListViewHolder>(DIFF_CALLBACK) {

    /**
     * Catalogue that turns a trip's tourist-type keys into names. It stays empty until
     * setTouristTypes is called, and while empty, rows show no types.
     */
    private var touristType: List<TouristType> = emptyList()

    /**
     * Only replaces the list. Rows already bound keep their text until they are bound again,
     * because nothing here notifies the adapter.
     */
    fun setTouristTypes(types: List<TouristType>) {
        touristType = types
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Trips>() {
            // The same id means the same trip, so DiffUtil can move or update its row instead of
            // removing and inserting one.
            override fun areItemsTheSame(oldItem: Trips, newItem: Trips): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Trips, newItem: Trips): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onBindViewHolder(holder: TripListViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick, selectedLanguage, touristType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripListViewHolder {
        val displayMetrics = parent.context.resources.displayMetrics
        val screenWidthInDp = displayMetrics.widthPixels / displayMetrics.density

        val screenWidthThreshold = 400f

        val binding = ItemViewTripListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = TripListViewHolder(binding)

        // On screens narrower than 400dp each row gets a fixed pixel width so two fit across.
        // Wider screens keep the width from the layout.
        if (screenWidthInDp < screenWidthThreshold) {
            val marginSize = 16.dp.value.roundToInt()
            val screenWidth = displayMetrics.widthPixels
            // For example, a screen 1080px wide at density 3 is 360dp, which is below the
            // threshold. marginSize is 16, so the width is (1080 - 144) / 2 = 468px.
            val itemWidth = (screenWidth - 9 * marginSize) / 2

            viewHolder.itemView.layoutParams.width = itemWidth
        }

        return viewHolder
    }


    class TripListViewHolder(private val binding: ItemViewTripListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trips: Trips, onItemClick: (Trips) -> Unit, selectedLanguage: String, touristType: List<TouristType>) {
            // Cargar la imagen usando Glide
            Glide.with(binding.root.context)
                .load(trips.image?.firstOrNull())
                .placeholder(R.drawable.img_placeholder_or_error_no_image) // Imagen por defecto mientras carga
                .error(R.drawable.img_placeholder_or_error_no_image)       // Imagen en caso de error
                .into(binding.imgDestination)

            // Set the name
            val name = trips.name.find { it.language == selectedLanguage }?.value
                ?: trips.name.find { it.language == "en" }?.value
                ?: trips.name.firstOrNull()?.value
                ?: ""

            binding.tvDestinationName.text = name

            // Filter tourist types that are related to the current `trips`
            val relatedTypes = touristType.filter { type ->
                trips.touristType.contains(type.touristType)
            }

            // Get the names of related types in the selected language
            val typeNames = relatedTypes.map { type ->
                type.name.find { it.language == selectedLanguage }?.value
                    ?: type.name.find { it.language == "en" }?.value
                    ?: type.name.firstOrNull()?.value
                    ?: ""
            }

            // Join the type names with a comma and space
            binding.tvDestinationTips.text = typeNames.joinToString(", ")

            // Configura el clic del contenedor
            binding.rootContainer.setOnClickListener { onItemClick(trips) }
        }
    }
}
