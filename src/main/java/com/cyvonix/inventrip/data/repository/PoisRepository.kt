package com.cyvonix.inventrip.data.repository

import kotlinx.coroutines.flow.Flow

interface PoisRepository {

    /**
     * The return types carry no element type, so callers must cast the results themselves.
     */
    suspend fun getPoi(id: String): Any?
    suspend fun savePois(pois: List<*>): Any?
    suspend fun deletePoi(id: String): Any?

    fun getPois(): Flow<*>
    /**
     * List filters default to empty and the other optional filters default to null. Only
     * destination is required.
     */
    fun getFilteredPois(
        types: List<*> = emptyList<Any?>(),
        categories: List<*> = emptyList<Any?>(),
        subtypes: List<*> = emptyList<Any?>(),
        destination: String,
        interestIndex: Int? = null,
        language: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        radius: Int? = null,
    ): Flow<*>

    /**
     * destinationId is an Int here, while searchPois takes a String.
     */
    suspend fun fetchPois(
        destinationId: Int,
        iso639Language: String,
        excludeIds: List<*>,
        categoryId: List<*>,
        subcategoryId: List<*>,
        latitude: Double? = null,
        longitude: Double? = null,
        range: Int? = null
    ): Any?

    fun getPoisByDestination(
        destination: String,
        language: String
    ): Flow<*>

    /**
     * With no argument, an empty id list is passed.
     */
    fun getPoisByIds(ids: List<*> = emptyList<Any?>()): Flow<*>

    suspend fun getNearbyPois(
        latitude: Double,
        longitude: Double
    ): Any?

    suspend fun searchPois(
        destinationId: String,
        iso639Language: String? = null,
        minLatitude: Double? = null,
        minLongitude: Double? = null,
        maxLatitude: Double? = null,
        maxLongitude: Double? = null,
        interestIndex: Int?,
        selectedTypes: List<*> = emptyList<Any?>(),
        selectedCategories: List<*> = emptyList<Any?>(),
        selectedSubcategories: List<*> = emptyList<Any?>(),
        latitude: Double? = null,
        longitude: Double? = null,
        range: Int? = null
    ): Any?
}
