/*
 * Serves audio and audio type lists by passing service calls, DAO methods and mapper references to
 * FetchData, which builds each returned Flow. Audios go from the service straight to the domain
 * mapper. Audio types are written through AudioTypeDao as entities and read back from it before
 * mapping.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.dao.AudioTypeDao
import com.cyvonix.inventrip.data.mapper.AudioDtoToAudioDomainMapper
import com.cyvonix.inventrip.data.mapper.AudioTypeDtoToAudioTypeEntityMapper
import com.cyvonix.inventrip.data.mapper.AudioTypeEntityToAudioTypeDomainMapper
import com.cyvonix.inventrip.data.remote.api.AudioService
import com.cyvonix.inventrip.data.repository.core.FetchData
import kotlinx.coroutines.flow.Flow

class AudioRepositoryImpl(
    private val audioService: AudioService,
    private val audioTypeDao: AudioTypeDao,
    private val audioDtoToAudioDomainMapper: AudioDtoToAudioDomainMapper,
    private val audioTypeDtoToAudioTypeEntityMapper: AudioTypeDtoToAudioTypeEntityMapper,
    private val audioTypeEntityToAudioTypeDomainMapper: AudioTypeEntityToAudioTypeDomainMapper,
    private val fetchData: FetchData
) : AudioRepository{

    /**
     * Audios never touch the database: the service's DTOs go through the DTO mapper's mapList, and
     * a null audios list is passed unchanged to the service.
     */
    override fun getAudios(
        audios: List<Int>?,
        touristDestination: String,
        language: String
    ) = fetchData.fetchNetworkOnly(
        fetchFromNetwork = { audioService.getAudios(audios, touristDestination, language) },
        mapToDomain = audioDtoToAudioDomainMapper::mapList
    )

    /**
     * Reads the same getAllAudioType query that fetchAudioTypes fills, with no network call.
     */
    override fun getAudioTypesFromDb() = fetchData.fetchDbOnlySingle(
        fetchFromDb = audioTypeDao::getAllAudioType,
        mapToDomain = audioTypeEntityToAudioTypeDomainMapper::mapList
    )

    /**
     * Network DTOs can only reach the domain through entities: mapToEntities feeds
     * insertAudioTypes, and the only domain mapper here takes entities, which getAllAudioType
     * supplies.
     */
    override fun fetchAudioTypes(language: String) = fetchData.fetchNetworkFirstMultiple(
        fetchFromDb = audioTypeDao::getAllAudioType,
        insertToDb = audioTypeDao::insertAudioTypes,
        fetchFromApi = { audioService.getAudioTypes(null, language = language) },
        mapToEntities = audioTypeDtoToAudioTypeEntityMapper::mapList,
        mapToDomain = audioTypeEntityToAudioTypeDomainMapper::mapList
    )
}
