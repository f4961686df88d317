package com.mapbox.bindgen

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a
 * JSON-like value (null, Boolean, Long, Double, String, List<Value>, Map<String, Value>).
 */
class Value(val contents: Any?) {
    override fun toString() = contents.toString()

    companion object {
        @JvmStatic
        fun nullValue() = Value(null)
    }
}
