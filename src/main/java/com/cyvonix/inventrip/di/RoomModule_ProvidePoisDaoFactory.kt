/*
 * Each call to get fetches the database from its provider and hands back poisDao, so how often the
 * DAO is recreated depends on that provider alone.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.PoiDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class RoomModule_ProvidePoisDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<PoiDao> {

    override fun get(): PoiDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.poisDao()
        // Throws if the DAO is null, so consumers never receive null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
