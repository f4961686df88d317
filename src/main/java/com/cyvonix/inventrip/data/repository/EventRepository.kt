package com.cyvonix.inventrip.data.repository

import kotlinx.coroutines.flow.Flow

interface EventRepository {
    /**
     * getEvents is one-shot; observeEvents also takes a type and returns a Flow.
     */
    suspend fun getEvents(touristDestination: String, language: String): Any?

    fun observeEvents(
        touristDestination: String,
        language: String,
        type: String,
    ): Flow<Any?>
}
