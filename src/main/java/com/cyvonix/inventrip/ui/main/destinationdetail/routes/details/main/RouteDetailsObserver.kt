/*
 * Adapts a RouteMapCallback to a LiveData Observer, forwarding each value to it. Equality and hash
 * come from the wrapped callback, so two adapters around the same callback compare equal.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RouteDetailsObserver(private val function: RouteMapCallback) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
