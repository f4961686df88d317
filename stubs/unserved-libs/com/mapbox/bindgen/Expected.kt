package com.mapbox.bindgen

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: either an
 * error or a value, as the query calls hand it to their callbacks.
 */
class Expected<E, V> private constructor(val error: E?, val value: V?, val isValue: Boolean) {
    val isError: Boolean get() = !isValue

    fun getValueOrElse(fallback: (E?) -> V): V = if (isValue) value as V else fallback(error)

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value, true)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null, false)
    }
}
