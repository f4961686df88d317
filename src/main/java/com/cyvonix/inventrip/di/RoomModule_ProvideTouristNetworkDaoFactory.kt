/*
 * Produces TouristNetworkDao on demand: get obtains InventripDatabase from the provider, calls
 * touristNetworkDao, verifies the result is non-null and returns it.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.TouristNetworkDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RoomModule_ProvideTouristNetworkDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<TouristNetworkDao> {

    /**
     * Fetches the database anew per call; whether calls share an instance is up to the provider's
     * scope.
     */
    override fun get(): TouristNetworkDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.touristNetworkDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
