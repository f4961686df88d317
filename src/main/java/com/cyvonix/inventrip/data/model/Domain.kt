package com.cyvonix.inventrip.data.model

/**
 * Abstracts out either success or error.
 * - [Domain.Success] is for successful response.
 */
sealed class Domain<out T> {
    data class Success<out T>(val data: T) : Domain<T>()

    /**
     * Holds only the message text; the originating exception isn't kept.
     */
    data class Error<out T>(val exceptionMessage: String) : Domain<T>()
}
