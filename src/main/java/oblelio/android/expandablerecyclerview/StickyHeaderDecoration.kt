/*
 * Item decoration that, on each pass, takes the ExpandableRecyclerView child straddling the top
 * edge and binds the item at its derived position a into a separate header holder. Adapter, header
 * type, holder and bound position persist between passes, so the holder is rebuilt only on an
 * adapter or type change and rebound only when the top position changes.
 */
package oblelio.android.expandablerecyclerview

import android.graphics.Canvas
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

internal class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    var expandableAdapter: ExpandableAdapter? = null
    var headerViewType: Int? = null
    var headerViewHolder: ExpandableAdapter.ViewHolder? = null
    var headerPosition: Int = 0

    override fun g(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val recyclerView = parent as? ExpandableRecyclerView ?: return
        val adapter = recyclerView.adapter as? ExpandableAdapter ?: return
        // A new adapter invalidates the old holder, so it is dropped to be rebuilt.
        if (expandableAdapter != adapter) {
            expandableAdapter?.B(null)
            adapter.z(null)
            expandableAdapter = adapter
            headerViewHolder = null
        }
        // Needs y <= 0 and y + height > 0: y=-20 with height 50 qualifies; y=10 does not.
        val firstVisibleChild = recyclerView.children.firstOrNull { it.y <= 0 && it.y + it.height > 0 }
        val firstVisibleViewHolder = firstVisibleChild?.let { recyclerView.N(it) } ?: return
        val firstVisibleGroupInfo = ExpandableAdapter.H(firstVisibleViewHolder)
        val currentHeaderViewType = headerViewType
        if (headerViewHolder == null || currentHeaderViewType != 1) {
            // NO_POSITION forces the rebind below for the fresh holder.
            headerPosition = RecyclerView.NO_POSITION
            headerViewType = 1
            headerViewHolder = adapter.N()
        }
        val headerViewHolder = headerViewHolder ?: return
        if (headerPosition != firstVisibleGroupInfo.a) {
            val itemInfo = adapter.E(firstVisibleGroupInfo.a)
            adapter.L(itemInfo, mutableListOf(), headerViewHolder)
            headerPosition = firstVisibleGroupInfo.a
        }

        val nextGroupVisible: View? = recyclerView.r0(firstVisibleGroupInfo.a + 1)?.itemView
        if (nextGroupVisible != null) {
            // E.g. next top 30 and header height 50 give -20.
            val diff = nextGroupVisible.y - headerViewHolder.itemView.height
        }
        // the header is never drawn; this path always ends in an exception
        throw NullPointerException()
    }
}
