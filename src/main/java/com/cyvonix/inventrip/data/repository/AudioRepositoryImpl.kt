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
     * No DAO is passed here, so audios are never stored locally, and a null audios list goes to
     * the service unchanged.
     */
    override fun getAudios(
        audios: List<Int>?,
        touristDestination: String,
        language: String
    ) = fetchData.fetchNetworkOnly(
        networkOperation = { audioService.getAudios(audios, touristDestination, language) },
        mapping = audioDtoToAudioDomainMapper::mapList
    )

    /**
     * Reads only the local table, which in this class only fetchAudioTypes fills, through
     * insertAudioTypes.
     */
    override fun getAudioTypesFromDb() = fetchData.fetchDbOnlySingle(
        dbOperation = audioTypeDao::getAllAudioType,
        mapping = audioTypeEntityToAudioTypeDomainMapper::mapList
    )

    /**
     * Network DTOs become entities for insertAudioTypes; getAllAudioType with entityMapper then
     * gives the domain types.
     */
    override fun fetchAudioTypes(language: String) = fetchData.fetchNetworkFirstMultiple(
        dbLocalQuery = audioTypeDao::getAllAudioType,
        dbInsert = audioTypeDao::insertAudioTypes,
        networkOperation = { audioService.getAudioTypes(language = language) },
        dtoMapper = audioTypeDtoToAudioTypeEntityMapper::mapList,
        entityMapper = audioTypeEntityToAudioTypeDomainMapper::mapList
    )
}
