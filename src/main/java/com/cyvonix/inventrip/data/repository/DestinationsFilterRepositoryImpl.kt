/*
 * Supplies the reference lists behind the destination filter (continents, countries, regions,
 * tourist networks and tourist types) as flows of Domain results. The first four lists hand
 * FetchData.fetchNetworkFirstMultiple a set of lambdas: a DAO read, a DAO insert and a service
 * call. They also pass two mappers, one turning DTOs into entities for storage and one turning
 * entities into domain models. Tourist types instead use a cache-first flow written out here: it
 * reads local rows, emits them if there are any, and otherwise calls the service, stores the
 * result and emits it. The DAOs are the state shared between these network fetches and later
 * reads.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.dao.ContinentsDao
import com.cyvonix.inventrip.data.local.dao.CountriesDao
import com.cyvonix.inventrip.data.local.dao.RegionsDao
import com.cyvonix.inventrip.data.local.dao.TouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao
import com.cyvonix.inventrip.data.mapper.ContinentDtoToContinentEntityMapper
import com.cyvonix.inventrip.data.mapper.ContinentEntityToContinentDomainMapper
import com.cyvonix.inventrip.data.mapper.CountryDtoToCountryEntityMapper
import com.cyvonix.inventrip.data.mapper.CountryEntityToCountryDomainMapper
import com.cyvonix.inventrip.data.mapper.RegionDtoToRegionEntityMapper
import com.cyvonix.inventrip.data.mapper.RegionEntityToRegionDomainMapper
import com.cyvonix.inventrip.data.mapper.TouristNetworkDtoToTouristNetworkEntityMapper
import com.cyvonix.inventrip.data.mapper.TouristNetworkEntityToTouristNetworkDomainMapper
import com.cyvonix.inventrip.data.mapper.TouristTypeDtoToTouristTypeEntityMapper
import com.cyvonix.inventrip.data.mapper.TouristTypeEntityToTouristTypeDomainMapper
import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.data.model.Country
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Region
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.remote.api.GeoService
import com.cyvonix.inventrip.data.remote.api.TouristService
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Each list has its own DAO and a matching pair of mappers (DTO to entity, entity to domain), so
 * adding a list means wiring all three plus a service call.
 */
class DestinationsFilterRepositoryImpl(
    private val touristService: TouristService,
    private val geoService: GeoService,
    private val touristTypeDao: TouristTypeDao,
    private val touristNetworkDao: TouristNetworkDao,
    private val continentsDao: ContinentsDao,
    private val regionsDao: RegionsDao,
    private val countriesDao: CountriesDao,
    private val touristTypeDtoToTouristTypeEntityMapper: TouristTypeDtoToTouristTypeEntityMapper,
    private val touristTypeEntityToTouristTypeDomainMapper: TouristTypeEntityToTouristTypeDomainMapper,
    private val touristNetworkDtoToTouristNetworkEntityMapper: TouristNetworkDtoToTouristNetworkEntityMapper,
    private val touristNetworkEntityToTouristNetworkDomainMapper: TouristNetworkEntityToTouristNetworkDomainMapper,
    private val continentDtoToContinentEntityMapper: ContinentDtoToContinentEntityMapper,
    private val continentEntityToContinentDomainMapper: ContinentEntityToContinentDomainMapper,
    private val countryDtoToCountryEntityMapper: CountryDtoToCountryEntityMapper,
    private val countryEntityToCountryDomainMapper: CountryEntityToCountryDomainMapper,
    private val regionDtoToRegionEntityMapper: RegionDtoToRegionEntityMapper,
    private val regionEntityToRegionDomainMapper: RegionEntityToRegionDomainMapper,
    private val fetchData: FetchData,
) : DestinationsFilterRepository {

    override fun getContinents(): Flow<Domain<List<Continent>>> {
        // The method references to mapList let fetchData map whole lists in one step. The DAO
        // insert receives the entity list produced by the first mapper.
        return fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { continentsDao.getContinents() },
            insertToDb = { entityList -> continentsDao.insertContinents(entityList) },
            fetchFromApi = {
                geoService.getContinents(isActiveApp = true)
            },
            mapToEntities = continentDtoToContinentEntityMapper::mapList,
            mapToDomain = continentEntityToContinentDomainMapper::mapList,
        )
    }

    override fun getCountries(): Flow<Domain<List<Country>>> {
        return fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { countriesDao.getCountries() },
            insertToDb = { entityList -> countriesDao.insertCountries(entityList) },
            fetchFromApi = {
                geoService.getCountries(isActiveApp = true)
            },
            mapToEntities = countryDtoToCountryEntityMapper::mapList,
            mapToDomain = countryEntityToCountryDomainMapper::mapList,
        )
    }

    override fun getRegions(): Flow<Domain<List<Region>>> {
        return fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { regionsDao.getRegions() },
            insertToDb = { entityList -> regionsDao.insertRegions(entityList) },
            fetchFromApi = {
                geoService.getRegions(isActiveApp = true)
            },
            mapToEntities = regionDtoToRegionEntityMapper::mapList,
            mapToDomain = regionEntityToRegionDomainMapper::mapList,
        )
    }

    /**
     * Unlike the geo lists, this call passes no isActiveApp flag and fixes the sort language to
     * "en" whatever the device locale.
     */
    override fun getTouristNetworks(): Flow<Domain<List<TouristNetwork>>> {
        return fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { touristNetworkDao.getTouristNetworks() },
            insertToDb = { entityList -> touristNetworkDao.insertTouristNetworks(entityList) },
            fetchFromApi = { touristService.getTouristNetworks(sortLanguage = "en") },
            mapToEntities = touristNetworkDtoToTouristNetworkEntityMapper::mapList,
            mapToDomain = touristNetworkEntityToTouristNetworkDomainMapper::mapList,
        )
    }

    // Emits cached tourist types when present; otherwise fetches them, stores them locally and emits them.
    override fun getTouristTypes(types: List<String>?): Flow<Domain<List<TouristType>>> = flow {
        // A null types reads every stored row, and a non-null list reads only the named ones. This
        // read runs before the empty-list check below, so the DAO is queried even when that check
        // returns early.
        val localTouristTypes =
            if (types != null) touristTypeDao.getTouristTypes(types) else touristTypeDao.getTouristTypes()
        // Only an empty, non-null list matches, because null?.isEmpty() is null, not true. So
        // types = emptyList() emits Success(emptyList()) at once with no network call, while types
        // = null goes on to load everything.
        if (types?.isEmpty() == true) {
            emit(Domain.Success(emptyList()))
            return@flow
        }
        // Any non-empty local result counts as a cache hit. For example, requesting ["a", "b"]
        // with only "a" stored emits just "a" and triggers no fetch.
        if (localTouristTypes.isNotEmpty()) {
            emit(
                Domain.Success(
                    touristTypeEntityToTouristTypeDomainMapper.toTouristTypes(
                        localTouristTypes,
                    ),
                ),
            )
        } else {
            // The request passes null rather than types, so the same request is made whatever
            // filter the caller gave, and the whole response is stored.
            val response = touristService.getTouristTypes(null)
            if (response is ApiResponse.Success) {
                // The insert finishes before the read-back further down, so a filtered query there
                // can see the rows just stored.
                withContext(Dispatchers.IO) {
                    touristTypeDao.insertTouristTypes(
                        touristTypeDtoToTouristTypeEntityMapper.toTouristTypeEntities(response.data),
                    )
                }
                // A filtered request reads the requested types back from the table after the
                // insert; an unfiltered one is mapped again from the response.
                emit(
                    Domain.Success(
                        touristTypeEntityToTouristTypeDomainMapper.toTouristTypes(
                            if (types != null) {
                                // This read applies the caller's filter to the freshly inserted
                                // rows, so only the requested types are emitted even though all of
                                // them were fetched.
                                touristTypeDao.getTouristTypes(types)
                            } else {
                                // The unfiltered path skips a second DAO read: the response is
                                // mapped DTO to entity to domain, the same path the stored rows
                                // took.
                                touristTypeDtoToTouristTypeEntityMapper.toTouristTypeEntities(response.data)
                            },
                        ),
                    ),
                )
            } else if (response is ApiResponse.Failure) {
                // On failure the error is logged and emitted, so collectors leave their loading
                // state.
                Timber.e(response.message())
                // The message is both logged and carried in Domain.Error, so the UI can show the
                // same text that appears in the log.
                emit(Domain.Error(response.message()))
            }
        }
    }.flowOn(Dispatchers.IO)
}
