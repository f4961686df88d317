/*
 * Forwards a checkbox's checked-state changes to a shared item callback by wrapping the holder's
 * value and the new state in an OnItemSelectedListener event.
 */
package clicklisteners

import android.widget.CompoundButton
import com.cyvonix.inventrip.data.model.ConnectionListAdapterViewClickListener
import com.cyvonix.inventrip.ui.main.connections.list.adapter.ConnectionListAdapter

class ConnectionCheckedListener(
    private val onItemClick: (Any) -> Unit,
    private val holder: ConnectionListAdapter.ConnectionListViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The callback takes Any, so the receiver must tell event types apart by their class.
        onItemClick(
            ConnectionListAdapterViewClickListener.OnItemSelectedListener(
                holder.c(),
                isChecked
            )
        )
    }
}
