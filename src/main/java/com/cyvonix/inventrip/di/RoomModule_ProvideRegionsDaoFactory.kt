/*
 * Resolves RegionsDao for injection by taking InventripDatabase from the provider on every get and
 * returning regionsDao from it.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.RegionsDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Scope and qualifier metadata carry no value: the binding is unqualified and this factory caches
 * nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RoomModule_ProvideRegionsDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<RegionsDao> {

    override fun get(): RegionsDao {
        val database = inventripDatabaseProvider.get()
        val dao = database.regionsDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
