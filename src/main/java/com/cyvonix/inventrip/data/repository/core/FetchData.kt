/*
 * Wraps database and network loads into cold flows that emit a Domain result, each method choosing
 * whether the local store or the API is consulted first. The interface defines four loading
 * strategies and Base implements them using lambdas supplied by the caller for fetching, inserting
 * and mapping, so it never handles concrete types itself. Sandwich's suspendOnSuccess and
 * suspendOnFailure callbacks pick the success or error branch. Every flow runs upstream on
 * Dispatchers.IO through flowOn. Base holds only a Context, which it uses for the connectivity
 * check in the network-only path.
 */
package com.cyvonix.inventrip.data.repository.core

import android.content.Context
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnFailure
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

interface FetchData {

    fun <D : Any, T : Any, R : Any> fetchDbFirstSingle(
        fetchFromDb: suspend () -> T?,
        insertToDb: suspend (T) -> Unit,
        fetchFromApi: suspend () -> ApiResponse<D>,
        mapToEntity: (D) -> T,
        mapToDomain: (T) -> R
    ): Flow<Domain<R>>

    fun <D : Any, T : Any, R : Any> fetchNetworkFirstMultiple(
        fetchFromDb: suspend () -> List<T>,
        insertToDb: suspend (List<T>) -> Unit,
        fetchFromApi: suspend () -> ApiResponse<List<D>>,
        mapToEntities: (List<D>) -> List<T>,
        mapToDomain: (List<T>) -> List<R>,
    ): Flow<Domain<List<R>>>

    fun <T : Any, R : Any> fetchNetworkOnly(
        fetchFromNetwork: suspend () -> ApiResponse<List<T>>,
        mapToDomain: (List<T>) -> List<R>
    ): Flow<Domain<List<R>>>

    fun <T : Any, R : Any> fetchDbOnlySingle(
        fetchFromDb: () -> T?,
        mapToDomain: (T) -> R
    ): Flow<Domain<R>>

    class Base(
        private val context: Context
    ) : FetchData {

        override fun <T : Any, R : Any> fetchNetworkOnly(
            fetchFromNetwork: suspend () -> ApiResponse<List<T>>,
            mapToDomain: (List<T>) -> List<R>
        ): Flow<Domain<List<R>>> = flow {
            // Only this strategy checks connectivity before calling the network; the others go
            // straight to their API call.
            if (!context.hasNetworkConnection()) {
                emit(Domain.Error("No internet connection"))
                return@flow
            }

            // The raw API list is mapped straight to domain models and nothing is written to the
            // database.
            fetchFromNetwork().suspendOnSuccess {
                emit(Domain.Success(mapToDomain(this.data)))
            }.suspendOnFailure {
                Timber.e(message())
                emit(Domain.Error("Server error"))
            }
        }.flowOn(Dispatchers.IO)

        override fun <D : Any, T : Any, R : Any> fetchDbFirstSingle(
            fetchFromDb: suspend () -> T?,
            insertToDb: suspend (T) -> Unit,
            fetchFromApi: suspend () -> ApiResponse<D>,
            mapToEntity: (D) -> T,
            mapToDomain: (T) -> R
        ): Flow<Domain<R>> = flow {
            // The let block returns the Unit from emit, which is non-null, so the run fallback
            // executes only when fetchFromDb returns null and never after a cached value was
            // emitted.
            fetchFromDb()?.let {
                emit(Domain.Success(mapToDomain(it)))
            } ?: run {
                // Nothing cached locally: load from the API and store the result
                fetchFromApi().suspendOnSuccess {
                    val entity = mapToEntity(this.data)
                    // The entity is stored before it is emitted, so the emitted value comes from
                    // the same entity that was stored; if insertToDb throws, nothing is emitted
                    // and the flow fails.
                    insertToDb(entity)
                    emit(Domain.Success(mapToDomain(entity)))
                }.suspendOnFailure {
                    Timber.e(message())
                    emit(Domain.Error("Request error"))
                }
            }
        }.flowOn(Dispatchers.IO)

        override fun <D : Any, T : Any, R : Any> fetchNetworkFirstMultiple(
            fetchFromDb: suspend () -> List<T>,
            insertToDb: suspend (List<T>) -> Unit,
            fetchFromApi: suspend () -> ApiResponse<List<D>>,
            mapToEntities: (List<D>) -> List<T>,
            mapToDomain: (List<T>) -> List<R>,
        ): Flow<Domain<List<R>>> = flow {
            // Every request hits the API first, and successful results overwrite the local store
            // through insertToDb.
            fetchFromApi().suspendOnSuccess {
                val entities = mapToEntities(this.data)
                insertToDb(entities)
                emit(Domain.Success(mapToDomain(entities)))
            }.suspendOnFailure {
                // Fall back to locally stored data when the request fails
                val localData = fetchFromDb()
                // An empty list counts as no cache: if fetchFromDb returns [], the collector gets
                // Error("Request error") rather than Success(emptyList()).
                if(localData.isNotEmpty()) emit(Domain.Success(mapToDomain(localData)))
                else emit(Domain.Error("Request error"))
                Timber.e(message())
            }
        }.flowOn(Dispatchers.IO)

        // The non-suspending fetchFromDb still runs on the IO dispatcher because flowOn applies to
        // this whole flow block.
        override fun <T : Any, R : Any> fetchDbOnlySingle(
            fetchFromDb: () -> T?,
            mapToDomain: (T) -> R
        ): Flow<Domain<R>> = flow {
            fetchFromDb()?.let {
                emit(Domain.Success(mapToDomain(it)))
            } ?: emit(Domain.Error("Data not found"))
        }.flowOn(Dispatchers.IO)
    }
}
