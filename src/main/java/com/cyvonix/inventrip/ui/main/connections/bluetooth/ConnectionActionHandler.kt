/*
 * Maps kind to one button action on the connection screen's view model.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

internal class ConnectionActionHandler(
    private val fragment: ConnectionFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() { when (kind) {
        0 -> fragment.viewModel.onRetryClick()
        1 -> fragment.viewModel.onEnableBluetoothClick()
        2 -> fragment.viewModel.onEnableLocationClick()
        else -> fragment.viewModel.onSkipClick()
    } }
}
