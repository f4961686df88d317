package com.cyvonix.inventrip.utils

/**
 * Date patterns of the API, each as a SimpleDateFormat pattern in rawValue.
 */
enum class DateFormat(val rawValue: String) {
    DATE_ISO_FULL("yyyy-MM-dd'T'HH:mm:ss"),
    DATE_ISO("yyyy-MM-dd")
}
