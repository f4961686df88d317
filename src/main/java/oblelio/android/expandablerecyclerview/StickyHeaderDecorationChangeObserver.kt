/*
 * Adapter observer whose full-change and payload range-change callbacks both throw
 * NullPointerException; other callbacks keep AdapterDataObserver's empty defaults.
 */
package oblelio.android.expandablerecyclerview

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecorationChangeObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        throw NullPointerException()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        throw NullPointerException()
    }
}
