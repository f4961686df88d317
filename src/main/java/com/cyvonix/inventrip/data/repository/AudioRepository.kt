package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.Flow

/**
 * Every result is a Flow of Domain: Success with the list, or Error.
 */
interface AudioRepository {
    fun getAudios(
        audios: List<Int>?,
        touristDestination: String,
        language: String
    ): Flow<Domain<List<Audio>>>

    fun getAudioTypesFromDb(): Flow<Domain<List<AudioType>>>

    fun fetchAudioTypes(
        language: String
    ): Flow<Domain<List<AudioType>>>
}
