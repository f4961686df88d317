package com.cyvonix.inventrip.ui.main.connections.geofences.geofencer

/**
 * Geofence operation callback.
 *
 */
class OperationCallback(
    private val type: Int,
    private val callback: (() -> Any?)?
) : () -> Any? {

    /**
     * Types 1 and other values return Unit. Type 2 returns the wrapped result. Any type but 1
     * throws if the callback is null.
     */
    override fun invoke(): Any? {
        return when (type) {
            // The callback is optional for this type
            1 -> {
                callback?.invoke()
                Unit
            }
            // Hands back the result of the wrapped operation
            2 -> callback!!()
            else -> {
                callback!!()
                Unit
            }
        }
    }

}
