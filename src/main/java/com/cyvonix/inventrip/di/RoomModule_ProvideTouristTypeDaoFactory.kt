/*
 * Hands out TouristTypeDao for dependency injection, reading the database from its provider on
 * each get and returning touristTypeDao.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.TouristTypeDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
class RoomModule_ProvideTouristTypeDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<TouristTypeDao> {

    override fun get(): TouristTypeDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.touristTypeDao()
        // Rejects a null DAO with an exception so injected TouristTypeDao fields are never null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
