package com.cyvonix.inventrip.utils

/**
 * Wraps a value that is to be handled once, such as a one-shot UI event posted through LiveData.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null afterwards.
     */
    @JvmName("takeContentIfNotHandled")
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The same as getContentIfNotHandled(), in the property form most callers use. */
    val contentIfNotHandled: T?
        get() = getContentIfNotHandled()

    /**
     * Returns the content whether or not it has been handled.
     */
    fun peekContent(): T = content
}
