/*
 * Wraps a no-argument callback so it can be passed on as a Function0. Invoking it calls the
 * captured callback exactly once for every kind value, including values outside 0 to 5.
 */
package com.cyvonix.inventrip.ui.main.composable

/**
 * Callback-forwarding lambdas merged into one class; every [kind] invokes [callback].
 */
class CallbackInvoker(
    private val kind: Int,
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> {
            callback()
        }
        1 -> {
            callback()
        }
        2 -> {
            callback()
        }
        3 -> {
            callback()
        }
        4 -> {
            callback()
        }
        5 -> {
            callback()
        }
        else -> {
            callback()
        }
    }
}
