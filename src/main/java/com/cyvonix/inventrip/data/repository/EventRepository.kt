package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Event
import kotlinx.coroutines.flow.Flow

interface EventRepository {
    /**
     * canFetchEvents is one-shot (are there events ending after three days from now?); getEvents
     * returns a Flow of the events ending after endDateMin.
     */
    suspend fun canFetchEvents(touristDestination: String, selectedLanguage: String): Boolean

    fun getEvents(
        touristDestination: String,
        language: String,
        endDateMin: String,
    ): Flow<Domain<List<Event>>>
}
