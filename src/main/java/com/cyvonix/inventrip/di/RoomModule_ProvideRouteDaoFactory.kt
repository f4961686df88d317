/*
 * Provides RouteDao by pulling the database from its provider at each get and returning routeDao;
 * nothing is stored between calls.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.RouteDao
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
class RoomModule_ProvideRouteDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<RouteDao> {

    override fun get(): RouteDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.routeDao()
        // A null result fails here with an exception instead of being returned to the injector.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
