/*
 * Reports every long press as the fixed OnItemLongClickListener event, which carries no item data.
 */
package clicklisteners

import android.view.View
import com.cyvonix.inventrip.data.model.ConnectionListAdapterViewClickListener

class ConnectionLongClickListener(
    private val onItemClick: (Any) -> Unit,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        onItemClick(ConnectionListAdapterViewClickListener.OnItemLongClickListener)
        // Returning true consumes the long press.
        return true
    }
}
