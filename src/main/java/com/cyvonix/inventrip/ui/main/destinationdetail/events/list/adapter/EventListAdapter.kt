/*
 * Binds Event items to cards through a ListAdapter. DiffUtil pairs the old and new items by
 * identifier and rebinds a paired card only when equals reports a difference. The language and the
 * click handler are fixed at construction and passed to every bind.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Event
import com.cyvonix.inventrip.databinding.ItemViewEventListBinding

/**
 * The events of a destination, one card each: image, name in the selected language (else the
 * first), start date, end date and the locality.
 */
class EventListAdapter(
    private val selectedLanguage: String,
    private val onItemClick: (Event) -> Unit
) : ListAdapter<Event, EventListAdapter.EventViewHolder>(EventDiff) {

    class EventViewHolder(private val binding: ItemViewEventListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Event, selectedLanguage: String, onItemClick: (Event) -> Unit) {
            // Falls back to the first name entry when no entry is in the selected language. An
            // empty name list leaves the text null.
            binding.tvEventName.text = (item.name.firstOrNull { it.language == selectedLanguage } ?: item.name.firstOrNull())?.value
            // take(10) keeps the first ten characters, which reduces an ISO date-time to its
            // yyyy-MM-dd part. Shorter strings stay whole.
            binding.tvEventDate.text = item.startDate.take(10)
            binding.tvEventTime.text = item.endDate.take(10)
            binding.tvEventLocation.text = item.addressLocality
            // A null or empty image list passes a null model to Glide, which then shows the error
            // drawable. The placeholder is shown only while loading.
            Glide.with(binding.root.context)
                .load(item.images?.firstOrNull())
                .placeholder(R.drawable.img_placeholder_or_error_no_image)
                .error(R.drawable.img_dummy_events)
                .into(binding.imgEvent)
            // The listener is set again on every bind, so a recycled card reports its current
            // item.
            binding.rootContainer.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventViewHolder(ItemViewEventListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) =
        holder.bind(getItem(position), selectedLanguage, onItemClick)

    private object EventDiff : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.identifier == newItem.identifier
        override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
    }
}
