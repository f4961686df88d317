/*
 * Closed set of list interaction events; a `when` over them can be exhaustive without an else
 * branch.
 */
package com.cyvonix.inventrip.data.model

sealed class ConnectionListAdapterViewClickListener {
    class OnEditClickListener(val item: ConnectionListModel) : ConnectionListAdapterViewClickListener()
    class OnDeleteClickListener(val item: ConnectionListModel) : ConnectionListAdapterViewClickListener()
    class OnItemClickListener(val item: ConnectionListModel) : ConnectionListAdapterViewClickListener()
    /**
     * Carries no item, so it is a single shared object.
     */
    data object OnItemLongClickListener : ConnectionListAdapterViewClickListener()
    class OnItemSelectedListener(val position: Int, val isChecked: Boolean) : ConnectionListAdapterViewClickListener()
}
