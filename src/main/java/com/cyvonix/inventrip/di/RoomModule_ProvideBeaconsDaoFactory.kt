/*
 * Resolves BeaconsDao on each get: the database comes from inventripDatabaseProvider, and
 * RoomModule.provideBeaconsDao returns its DAO.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.BeaconsDao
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
class RoomModule_ProvideBeaconsDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<BeaconsDao> {
  /**
   * When the provider serves the singleton database, repeated gets reach DAOs of that same
   * database. A null result throws.
   */
  override fun get(): BeaconsDao =
      Preconditions.checkNotNullFromProvides(RoomModule.provideBeaconsDao(inventripDatabaseProvider.get()))
}
