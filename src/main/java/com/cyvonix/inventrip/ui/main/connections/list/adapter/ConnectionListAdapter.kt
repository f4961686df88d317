/*
 * Shows connection records as RecyclerView rows and sends each row's edit, delete, tap, long-press
 * and checkbox events to one callback as ConnectionListAdapterViewClickListener values.
 * onCreateViewHolder inflates a row. onBindViewHolder passes the item, the constructor's language
 * and the callback to ConnectionListViewHolder.bind, which sets the layout, colours, texts, image
 * and listeners. Multi-selection mode is a flag held in the companion object, so every adapter
 * instance shares it, and rows read it only when they are bound. The diff callback decides which
 * rows are rebound when a new list is submitted.
 */
package com.cyvonix.inventrip.ui.main.connections.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.ConnectionListAdapterViewClickListener
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.databinding.ItemViewConnectionsBinding
import com.cyvonix.inventrip.utils.setVisibleAnimated

class ConnectionListAdapter(
    private val selectedLanguage: String,
    private val onItemClick: (ConnectionListAdapterViewClickListener) -> Unit
) : ListAdapter<ConnectionListModel, ConnectionListAdapter.ConnectionListViewHolder>(
    DIFF_CALLBACK
) {

    class ConnectionListViewHolder(
        private val binding: ItemViewConnectionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            connection: ConnectionListModel, selectedLanguage: String,
            onItemClick: (ConnectionListAdapterViewClickListener) -> Unit
        ) {
            with(binding) {
                // WEB rows get a 560-wide button container with the edit button shown; other rows
                // get 330 with edit hidden. The widths are raw pixel values, not dp.
                if (connection.connectionType == ConnectionListModel.ConnectionType.WEB) {
                    val layoutParams = rootContainerButtons.layoutParams
                    rootContainerButtons.layoutParams = layoutParams.apply {
                        width = 560
                        height = LinearLayout.LayoutParams.MATCH_PARENT
                    }
                    btnEdit.setVisibleAnimated(true, animate = false)
                } else {
                    val layoutParams = rootContainerButtons.layoutParams
                    rootContainerButtons.layoutParams = layoutParams.apply {
                        width = 330
                        height = LinearLayout.LayoutParams.MATCH_PARENT
                    }
                    btnEdit.setVisibleAnimated(false, animate = false)
                }
                // Each branch sets every property it touches, so a recycled row never keeps
                // colours or marker visibility from the item it showed before.
                if (connection.isVisited) {
                    tvConnectionTime.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.text_color_hint
                        )
                    )
                    icConnectionVisitedFalse.setVisibleAnimated(false, animate = false)
                    // mutate() gives this row's icon its own drawable state, so the tint does not
                    // carry over to other views sharing the same drawable.
                    DrawableCompat.setTint(
                        icConnectionIcon.drawable.mutate(),
                        root.context.resources.getColor(
                            R.color.text_color_hint, root.context.theme
                        )
                    )
                } else {
                    tvConnectionTime.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.primaryColor
                        )
                    )
                    icConnectionVisitedFalse.setVisibleAnimated(true, animate = false)
                    DrawableCompat.setTint(
                        icConnectionIcon.drawable.mutate(),
                        root.context.resources.getColor(
                            R.color.primaryColor, root.context.theme
                        )
                    )
                }
                // The name is the entry whose language matches selectedLanguage, else the last
                // entry, else an empty string. For example, with entries [en, de] and
                // selectedLanguage "fr", the de value is shown.
                tvConnectionName.text = connection.name.find { translatedName ->
                    translatedName.language == selectedLanguage
                }?.value ?: connection.name.lastOrNull()?.value ?: ""
                // A null description list gives the same result as a list with no match, so the
                // text falls back to an empty string.
                tvConnectionDescription.text = connection.description?.find { translatedDescription ->
                    translatedDescription.language == selectedLanguage
                }?.value ?: connection.description?.lastOrNull()?.value ?: ""
                tvConnectionTime.text = connection.timeAdded
                // Glide loads the image cropped to a circle and shows the no-image drawable as a
                // placeholder while loading.
                Glide.with(root.context)
                    .load(connection.image)
                    .circleCrop()
                    .placeholder(R.drawable.ic_connection_no_img)
                    .into(ivConnectionImage)

                // Listeners are reassigned on every bind so each lambda captures the connection
                // now shown, not one from an earlier recycled use.
                btnEdit.setOnClickListener {
                    onItemClick(ConnectionListAdapterViewClickListener.OnEditClickListener(connection))
                }
                btnDelete.setOnClickListener {
                    onItemClick(ConnectionListAdapterViewClickListener.OnDeleteClickListener(connection))
                }
                rootContainer.setOnClickListener {
                    onItemClick(ConnectionListAdapterViewClickListener.OnItemClickListener(connection))
                }

                // Returning true consumes the long press, so the plain click listener does not
                // also fire. This event carries no item.
                rootContainer.setOnLongClickListener {
                    onItemClick(ConnectionListAdapterViewClickListener.OnItemLongClickListener)
                    true
                }

                checkboxMultiSelection.isChecked = connection.isSelected
                // The checkbox is visible only while the shared selection flag is on, and it
                // animates when that state changes.
                checkboxMultiSelection.setVisibleAnimated(getIsSelection(), animate = true)
                // The selection event reports bindingAdapterPosition read at the moment of the
                // check change, not the position at bind time.
                checkboxMultiSelection.setOnCheckedChangeListener { _, isChecked ->
                    onItemClick(
                        ConnectionListAdapterViewClickListener.OnItemSelectedListener(
                            this@ConnectionListViewHolder.bindingAdapterPosition,
                            isChecked
                        )
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ConnectionListViewHolder, position: Int) {
        holder.bind(getItem(position), selectedLanguage, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionListViewHolder {
        return ConnectionListViewHolder(
            ItemViewConnectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    companion object {

        /**
         * One flag for the whole process, changed through setIsSelection. Rows already on screen
         * reflect a change only after they are rebound.
         */
        private var isSelection = false

        fun getIsSelection(): Boolean {
            return isSelection
        }

        fun setIsSelection(isSelection: Boolean) {
            this.isSelection = isSelection
        }

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ConnectionListModel>() {
            override fun areItemsTheSame(
                oldItem: ConnectionListModel,
                newItem: ConnectionListModel
            ): Boolean {
                // Items count as the same only if both digitId and isVisited match. A change in
                // visit state is therefore treated as a removal plus an insertion, not an in-place
                // update.
                return oldItem.digitId == newItem.digitId && oldItem.isVisited == newItem.isVisited
            }

            override fun areContentsTheSame(
                oldItem: ConnectionListModel,
                newItem: ConnectionListModel
            ): Boolean {
                // Compares with ConnectionListModel's equals. Any difference causes the row to be
                // rebound.
                return oldItem == newItem
            }
        }
    }

}
