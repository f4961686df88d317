/*
 * Loads and reports data for a single destination by combining remote services with local
 * Room-style DAOs. The weather and issue-reporting calls each wrap one network request in a flow.
 * That flow emits a Domain.Success only when the ApiResponse succeeds, and only logs the message
 * when it fails. getDestinationById reads from the local tables when there is no network
 * connection. Otherwise it fetches the destination remotely, writes it and its tourist-type and
 * tourist-network join rows to the database, and then builds the domain object. In both paths,
 * tourist types are ordered by the order of the ids the destination lists.
 */
package com.cyvonix.inventrip.data.repository

import android.content.Context
import android.database.sqlite.SQLiteFullException
import com.cyvonix.inventrip.data.local.dao.DestinationDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.local.entity.DestinationTouristNetworksEntity
import com.cyvonix.inventrip.data.local.entity.DestinationTouristTypesEntity
import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity
import com.cyvonix.inventrip.data.mapper.DestinationDtoToDestinationEntityMapper
import com.cyvonix.inventrip.data.mapper.DestinationEntityToDestinationDomainMapper
import com.cyvonix.inventrip.data.mapper.TouristTypeEntityToTouristTypeDomainMapper
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.remote.api.IssueService
import com.cyvonix.inventrip.data.remote.api.TouristService
import com.cyvonix.inventrip.data.remote.api.WeatherService
import com.cyvonix.inventrip.data.remote.dtos.DestinationDtoItem
import com.cyvonix.inventrip.data.remote.dtos.IssuePoIDto
import com.cyvonix.inventrip.data.remote.dtos.IssuePoIRequestBody
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationDto
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

class DestinationDetailRepositoryImpl(
    private val context: Context,
    private val weatherService: WeatherService,
    private val touristService: TouristService,
    private val issueService: IssueService,
    private val destinationDao: DestinationDao,
    private val destinationTouristTypesDao: DestinationTouristTypeDao,
    private val destinationDestinationTouristNetworkDao: DestinationTouristNetworkDao,
    private val touristTypeDao: TouristTypeDao,
    private val destinationDtoToDestinationEntityMapper: DestinationDtoToDestinationEntityMapper,
    private val destinationEntityToDestinationDomainMapper: DestinationEntityToDestinationDomainMapper,
    private val touristTypeEntityToTouristTypeDomainMapper: TouristTypeEntityToTouristTypeDomainMapper,
    private val fetchData: FetchData,
) : DestinationDetailRepository {

    /**
     * Only the first row the DAO returns for these filters is used, and the result is null when
     * nothing matches.
     */
    private fun findFirstDestinationByFilters(nameImplans: List<String>): DestinationEntity? {
        return destinationDao.getDestinationsByFilters(nameImplans).firstOrNull()
    }

    /**
     * Builds the domain object with an empty tourist-type list, so no tourist-type lookup is done
     * on this path.
     */
    private fun toDestinationWithoutTouristTypes(entity: DestinationEntity): DestinationWithTouristTypes {
        return DestinationWithTouristTypes(
            destination = destinationEntityToDestinationDomainMapper.map(entity),
            touristTypes = emptyList(),
        )
    }

    private fun fetchAndSortTouristTypes(touristTypes: List<String>): List<TouristTypeEntity> {
        // Reorders the DAO result to follow the requested id order. For example, with ids
        // ["b","a"] and DAO rows a,b, indexOf gives b=0 and a=1, so the result is b,a. A row whose
        // touristType is not in the list gets -1 and sorts first.
        return touristTypeDao.getTouristTypeByIds(touristTypes).sortedBy { touristTypes.indexOf(it.touristType) }
    }

    /**
     * A null response is treated as an empty list, so the destination insert and both join-table
     * clears still run.
     */
    private suspend fun insertDestinations(data: List<DestinationDtoItem>?) {
        val destinations = destinationDtoToDestinationEntityMapper.toEntityList(data.orEmpty())
        destinationDao.insertDestinations(destinations)
        // Both join-table clears are called with no arguments and run before any join rows are
        // written below. The per-destination inserts that follow therefore land after the
        // clearing.
        destinationTouristTypesDao.deleteDestinationTouristTypes()
        destinationDestinationTouristNetworkDao.deleteDestinationTouristNetworks()

        destinations.forEach { destinationEntity ->
            val touristTypes =
                destinationEntity.touristTypes.map { touristType ->
                    DestinationTouristTypesEntity(
                        nameImplan = destinationEntity.nameImplan,
                        touristType = touristType
                    )
                }
            // The DAO is only called when this destination has at least one tourist type, so no
            // empty batch is inserted.
            if (touristTypes.isNotEmpty()) {
                destinationTouristTypesDao.insertDestinationTouristTypes(touristTypes)
            }

            val touristNetworks =
                destinationEntity.touristNetworks.map { touristNetwork ->
                    DestinationTouristNetworksEntity(
                        nameImplan = destinationEntity.nameImplan,
                        touristNetwork = touristNetwork
                    )
                }
            // Tourist networks follow the same rule: an insert happens only when the list is
            // non-empty.
            if (touristNetworks.isNotEmpty()) {
                destinationDestinationTouristNetworkDao.insertDestinationTouristNetworks(touristNetworks)
            }
        }
    }

    /**
     * The flow emits at most once. On Failure, or on any other ApiResponse case, it completes
     * without emitting, so collectors cannot tell a failure from an empty result.
     */
    override fun sendIssuePoI(poiId: String, requestBody: IssuePoIRequestBody): Flow<Domain.Success<IssuePoIDto?>> =
        flow {
            when (val response = issueService.postIssuePoI(poiId, requestBody)) {
                is ApiResponse.Success -> {
                    emit(Domain.Success(response.data))
                }
                is ApiResponse.Failure -> {
                    Timber.e(response.message())
                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO)

    override fun getWeatherInfo(
        latitude: Double,
        longitude: Double,
        language: String,
        units: String,
    ): Flow<Domain.Success<List<WeatherInfoDto>?>> = flow {
        // The response is handled the same way as the issue calls. The longitude, latitude,
        // language and units arguments are forwarded unchanged next to the fixed true and 7
        // arguments.
        when (val response = weatherService.getWeatherDaily(true, latitude, longitude, 7, language, units)) {
            is ApiResponse.Success -> {
                emit(Domain.Success(response.data))
            }
            is ApiResponse.Failure -> {
                Timber.e(response.message())
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The translation issue is posted once per collection. Success wraps the possibly null body,
     * and failure is only logged.
     */
    override fun sendIssueTranslation(requestBody: IssueTranslationRequestBody): Flow<Domain.Success<IssueTranslationDto?>> =
        flow {
            when (val response = issueService.postIssueTranslation(requestBody)) {
                is ApiResponse.Success -> {
                    emit(Domain.Success(response.data))
                }
                is ApiResponse.Failure -> {
                    Timber.e(response.message())
                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The destination is read from the database only. The first lambda picks the first matching
     * entity, and the second lambda maps it without tourist types.
     */
    override fun getDestinationsByIds(nameImplans: List<String>) =
        fetchData.fetchDbOnlySingle(
            { findFirstDestinationByFilters(nameImplans) },
            { toDestinationWithoutTouristTypes(it) }
        )

    override fun getDestinationById(id: Int): Flow<DestinationWithTouristTypes> = flow {
        // The offline path never contacts the service. It builds the result entirely from
        // destinationDao and touristTypeDao.
        if (!context.hasNetworkConnection()) {
            val destination = destinationDao.getDestinationById(id)
            // The destination's own touristTypes elements supply the ids. fetchAndSortTouristTypes
            // then loads their full rows in that order.
            val touristTypesIds = destination.touristTypes.map { it.touristType }
            val sortedTouristTypes = fetchAndSortTouristTypes(touristTypesIds)
            val destinationWithTouristTypes =
                DestinationWithTouristTypes(
                    destination = destinationEntityToDestinationDomainMapper.map(destination),
                    touristTypes = touristTypeEntityToTouristTypeDomainMapper.toTouristTypes(sortedTouristTypes)
                )
            emit(destinationWithTouristTypes)
            // Ends the flow here so the network request below is not attempted while offline.
            return@flow
        }

        when (val response = touristService.getTouristDestinations(id, true)) {
            is ApiResponse.Success -> {
                try {
                    // Caches the whole response before the result is emitted. The flow already
                    // runs on IO through flowOn, so this switch keeps the insert on the same
                    // dispatcher.
                    withContext(Dispatchers.IO) {
                        insertDestinations(response.data)
                    }
                } catch (ex: SQLiteFullException) {
                    Timber.e(ex)
                }

                // find { true } returns the first element, or null for a null or empty list. In
                // the null case nothing is emitted.
                response.data?.find { true }?.let { dto ->
                    val touristTypesIds = dto.touristTypes.map { it.touristType }
                    val sortedTouristTypes = fetchAndSortTouristTypes(touristTypesIds)
                    // The domain object is mapped from the DTO rather than read back from the
                    // database. Only the tourist-type details depend on touristTypeDao.
                    val entity = destinationDtoToDestinationEntityMapper.map(dto)
                    val destinationWithTouristTypes =
                        DestinationWithTouristTypes(
                            destination = destinationEntityToDestinationDomainMapper.map(entity),
                            touristTypes = touristTypeEntityToTouristTypeDomainMapper.toTouristTypes(sortedTouristTypes)
                        )
                    emit(destinationWithTouristTypes)
                }
            }
            is ApiResponse.Failure -> {
                // A failed request emits nothing, so collectors of this flow get no destination on
                // error.
                Timber.e(response.message())
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
}
