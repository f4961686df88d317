/*
 * Routes a click on a list row to one shared callback and picks the action from the kind code set
 * at construction. Both public constructors erase their typed arguments to Any, the private
 * constructor stores them, and onClick casts them back according to kind. Kinds 0 to 2 serve
 * connection rows. The language constructor always passes 3, which falls into the else branch.
 */
package clicklisteners

import android.view.View
import com.cyvonix.inventrip.data.model.ConnectionListAdapterViewClickListener
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.ItemViewConnectionsBinding
import com.cyvonix.inventrip.ui.main.connections.list.adapter.ConnectionListAdapter
import com.cyvonix.inventrip.ui.main.profile.settings.languages.adapter.LanguagesAdapter

class ListItemClickListener private constructor(
    private val target: Any,
    private val onItemClick: (Any) -> Unit,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = target as ItemViewConnectionsBinding
                val connectionListModel = item as ConnectionListModel
                // An edit is reported only while showPixel is nonzero; at zero the click does
                // nothing. The delete branch below follows the same rule.
                if (binding.hideContentHolder.showPixel != 0)
                    onItemClick(ConnectionListAdapterViewClickListener.OnEditClickListener(connectionListModel))
            }
            1 -> {
                val binding = target as ItemViewConnectionsBinding
                val connectionListModel = item as ConnectionListModel
                if (binding.hideContentHolder.showPixel != 0)
                    onItemClick(ConnectionListAdapterViewClickListener.OnDeleteClickListener(connectionListModel))
            }
            2 -> {
                val binding = target as ItemViewConnectionsBinding
                val connectionListModel = item as ConnectionListModel
                // In selection mode a tap flips the row's checkbox instead of opening the item.
                // Setting isChecked notifies any OnCheckedChangeListener attached to that box.
                if (ConnectionListAdapter.isSelection) {
                    val checkBox = binding.checkboxMultiSelection
                    checkBox.isChecked = !checkBox.isChecked
                } else {
                    onItemClick(ConnectionListAdapterViewClickListener.OnItemClickListener(connectionListModel))
                }
            }
            else -> {
                val holder = target as LanguagesAdapter.LanguagesViewHolder
                val languageSelection = item as LanguageSelection
                // The icon shows the item's isSelected value as it stands at click time. The
                // callback then receives the LanguageSelection itself rather than a wrapper event.
                holder.updateSelectionIcon(languageSelection.isSelected)
                onItemClick(languageSelection)
            }
        }
    }

    /**
     * kind should be 0 for edit, 1 for delete or 2 for open or select. Any other value takes the
     * language branch, whose cast needs a languages holder.
     */
    constructor(binding: ItemViewConnectionsBinding, onItemClick: (Any) -> Unit, model: ConnectionListModel, kind: Int)
            : this(binding as Any, onItemClick, model as Any, kind)

    constructor(holder: LanguagesAdapter.LanguagesViewHolder, item: LanguageSelection, onItemClick: (Any) -> Unit)
            : this(holder as Any, onItemClick, item as Any, 3)
}
