/*
 * Forwards an edited title and name to the view model, keyed by the captured item's identifier.
 */
package com.cyvonix.inventrip.ui.main.connections

import com.cyvonix.inventrip.data.model.ConnectionListModel

class EditConnectionHandler(
    private val fragment: ConnectionsFragment,
    private val item: ConnectionListModel
) : (String, String) -> Unit {
    override fun invoke(title: String, name: String) {
        fragment.viewModel.editConnection(item.identifier, title, name)
    }
}
