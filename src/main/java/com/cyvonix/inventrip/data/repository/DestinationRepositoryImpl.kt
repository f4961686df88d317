/*
 * Serves destination data from a remote tourist service and local DAO tables, turning stored
 * entities into domain cards. getDestinations hands fetchData the database read, the API call,
 * both mappers and insertDestinations, which stores destinations and rebuilds the tourist-type and
 * tourist-network rows keyed by nameImplan. getNameImplanByTouristType reads those rows to turn
 * the chosen tourist filters into nameImplan lists. A caller can pass those lists, with continent,
 * country and region ids, to getDestinationsBySearchQueryAndFilters.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.dao.DestinationDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.local.entity.DestinationTouristNetworksEntity
import com.cyvonix.inventrip.data.local.entity.DestinationTouristTypesEntity
import com.cyvonix.inventrip.data.mapper.DestinationDtoToDestinationEntityMapper
import com.cyvonix.inventrip.data.mapper.DestinationEntityToDestinationDomainMapper
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.remote.api.TouristService
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DestinationRepositoryImpl constructor(
    private val touristService: TouristService,
    private val destinationDao: DestinationDao,
    private val destinationTouristTypeDao: DestinationTouristTypeDao,
    private val destinationTouristNetworkDao: DestinationTouristNetworkDao,
    private val destinationDtoToDestinationEntityMapper: DestinationDtoToDestinationEntityMapper,
    private val destinationEntityToDestinationDomainMapper: DestinationEntityToDestinationDomainMapper,
    private val fetchData: FetchData
): DestinationRepository {

    /**
     * Each non-empty list narrows the result, and an empty list places no limit. An entity passes
     * a step when any of its ids is in the list. For example, continents ["EU"] with empty
     * countries and regions keeps every entity whose idContinent contains "EU".
     */
    private fun filterDestinations(
        destinations: List<DestinationEntity>,
        continents: List<String>,
        countries: List<String>,
        regions: List<String>
    ): List<DestinationEntity> {
        var filtered = destinations
        if (continents.isNotEmpty()) {
            filtered = filtered.filter { it.idContinent.any { id -> continents.contains(id) } }
        }
        if (countries.isNotEmpty()) {
            filtered = filtered.filter { it.idCountry.any { id -> countries.contains(id) } }
        }
        if (regions.isNotEmpty()) {
            filtered = filtered.filter { it.idRegion.any { id -> regions.contains(id) } }
        }
        return filtered
    }

    /**
     * Both link tables are cleared completely before rebuilding. Rows for destinations missing
     * from this batch therefore disappear, and re-running with the same batch does not duplicate
     * rows.
     */
    private suspend fun insertDestinations(destinationsEntity: List<DestinationEntity>) {
        withContext(Dispatchers.IO) {
            destinationDao.insertDestinations(destinationsEntity)
            destinationTouristTypeDao.deleteDestinationTouristTypes()
            destinationTouristNetworkDao.deleteDestinationTouristNetworks()
            // Each tourist type and each tourist network of an entity becomes one row tagged with
            // that entity's nameImplan. getNameImplanByTouristType later maps filter values back
            // to destinations through these rows.
            destinationsEntity.forEach { entity ->
                val touristTypes = entity.touristTypes.map { tt ->
                    DestinationTouristTypesEntity(
                        nameImplan = entity.nameImplan,
                        touristType = tt
                    )
                }
                // The DAO insert is skipped when an entity has no tourist types.
                if (touristTypes.isNotEmpty()) {
                    destinationTouristTypeDao.insertDestinationTouristTypes(touristTypes)
                }

                val touristNetworks = entity.touristNetworks.map { tn ->
                    DestinationTouristNetworksEntity(
                        nameImplan = entity.nameImplan,
                        touristNetwork = tn
                    )
                }
                if (touristNetworks.isNotEmpty()) {
                    destinationTouristNetworkDao.insertDestinationTouristNetworks(touristNetworks)
                }
            }
        }
    }

    override fun getNameImplanByTouristType(touristTypes: List<TouristFilterType>): Flow<List<String>> = flow {
        val finalResult = mutableListOf<String>()
        // Filters are split by comparing their type string with the enum's toString(). Filters of
        // any other type are ignored.
        val types = touristTypes.filter { it.type == DestinationsFilterTouristType.TOURISM.toString() }.map { it.value }
        val destination = touristTypes.filter { it.type == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString() }.map { it.value }
        val tts = destinationTouristTypeDao.getAllDestinationTouristTypes().orEmpty()
        // Matching is done on the nested touristType field. A destination linked to several
        // selected types appears once per matching row.
        val tnt = tts.filter { types.contains(it.touristType.touristType) }.map { it.nameImplan }
        val tns = destinationTouristNetworkDao.getAllDestinationTouristNetworksFlow()
        val tnd = tns.filter { destination.contains(it.touristNetwork) }.map { it.nameImplan }
        finalResult.addAll(tnt)
        finalResult.addAll(tnd)
        // When both kinds match, only names present in both lists are kept. For example, tnt [A,
        // B] and tnd [B, C] give [B]. This branch also removes duplicates, because intersect
        // returns a set.
        if (tnt.isNotEmpty() && tnd.isNotEmpty()) {
            // Both filter kinds matched: keep only destinations present in both
            val intersection = tnt.intersect(tnd.toSet())
            emit(intersection.toList())
        } else if (tnt.isNotEmpty()) {
            emit(tnt)
        } else if (tnd.isNotEmpty()) {
            emit(tnd)
        } else {
            // This branch is reached only when tnt and tnd are both empty, so finalResult is an
            // empty list here.
            emit(finalResult)
        }
    }.flowOn(Dispatchers.IO)

    override fun getDestinationsBySearchQueryAndFilters(
        nameImplans: List<String>,
        regions: ArrayList<String>,
        continents: ArrayList<String>,
        countries: ArrayList<String>,
        activeFilters: Int,
    ): Flow<List<DestinationsCards>> = flow {
        // A non-empty nameImplans list means the tourist filters matched something. In that case
        // only those destinations are loaded and then narrowed by geography.
        val destinationsEntities = if (nameImplans.isNotEmpty()) {
            val destinationsFlow = destinationDao.getDestinationsByFilters(nameImplans)
            filterDestinations(destinationsFlow, continents, countries, regions)
        } else if (activeFilters > 0) {
            // Filters are active but nothing matched them
            emptyList()
        } else {
            // With no names and activeFilters at 0 or below, every stored destination is loaded
            // and then narrowed by any geographic lists.
            val destinationsFlow = destinationDao.getDestinations()
            filterDestinations(destinationsFlow, continents, countries, regions)
        }
        val destinationsDomain = destinationEntityToDestinationDomainMapper.mapList(destinationsEntities)
        emit(destinationsDomain)
    }.flowOn(Dispatchers.IO)

    /**
     * The destination list and both link tables are rebuilt through insertDestinations. Calling
     * this therefore refreshes the rows that getNameImplanByTouristType reads.
     */
    override fun getDestinations() =
        fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = destinationDao::getDestinations,
            insertToDb = { destinations -> insertDestinations(destinations) },
            fetchFromApi = { touristService.getTouristDestinations(null, true) },
            mapToEntities = destinationDtoToDestinationEntityMapper::mapList,
            mapToDomain = { entities ->
                destinationEntityToDestinationDomainMapper.mapList(entities)
            },
        )
}
