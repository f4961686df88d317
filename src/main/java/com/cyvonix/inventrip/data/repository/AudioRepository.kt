package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Audio
import kotlinx.coroutines.flow.Flow

/**
 * Every result is a Flow of Simple whose payload may be null.
 */
interface AudioRepository {
    fun getAudios(
        audios: List<Int>?,
        touristDestination: String,
        language: String
    ): Flow<Simple<List<Audio>?>>

    fun getAudioTypesFromDb(): Flow<Simple<List<AudioType>?>>

    fun fetchAudioTypes(
        language: String
    ): Flow<Simple<List<AudioType>?>>
}
