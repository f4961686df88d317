/*
 * Yields TripDao: get requests InventripDatabase from the provider and returns tripDao after a
 * non-null check, storing nothing itself.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.TripDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RoomModule_ProvideTripDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<TripDao> {

    override fun get(): TripDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.tripDao()
        // A null DAO throws here rather than propagating to the injected class.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
