/*
 * Wraps a Boolean callback as a no-argument action that passes false to it when invoked.
 */
package com.cyvonix.inventrip.ui.main.composable

// Every call site closes its dialog by passing false to its callback.
class DismissDialogAction(
    private val callback: (Boolean) -> Unit,
    private val event: Int,
) : () -> Unit {

    override fun invoke() {
        // Event only picks a branch. Events 0 through 14 and every other value, negative ones
        // included, all call the callback with false.
        when ((event)) {
            0 -> callback(false)
            1 -> callback(false)
            2 -> callback(false)
            3 -> callback(false)
            4 -> callback(false)
            5 -> callback(false)
            6 -> callback(false)
            7 -> callback(false)
            8 -> callback(false)
            9 -> callback(false)
            10 -> callback(false)
            11 -> callback(false)
            12 -> callback(false)
            13 -> callback(false)
            14 -> callback(false)
            else -> callback(false)
        }
    }

}
