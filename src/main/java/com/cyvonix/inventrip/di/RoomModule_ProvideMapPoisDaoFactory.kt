/*
 * Builds the MapPoiDao binding: each get asks the provider for an InventripDatabase and returns
 * its mapPoisDao result, keeping no copy itself.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.MapPoiDao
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
class RoomModule_ProvideMapPoisDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<MapPoiDao> {

    override fun get(): MapPoiDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.mapPoisDao()
        // A null DAO stops here with an exception rather than reaching injection sites.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
