/*
 * Wraps a Kotlin function as a LiveData Observer that calls it on every change.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TripDetailsMainFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
