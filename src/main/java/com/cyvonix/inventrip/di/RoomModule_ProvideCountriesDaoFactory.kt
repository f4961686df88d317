/*
 * Supplies CountriesDao by fetching the database from its provider each time get runs and calling
 * RoomModule.provideCountriesDao on it.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.CountriesDao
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
class RoomModule_ProvideCountriesDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<CountriesDao> {
  /**
   * checkNotNullFromProvides guards the returned DAO and throws NullPointerException if it is
   * null.
   */
  override fun get(): CountriesDao =
      Preconditions.checkNotNullFromProvides(RoomModule.provideCountriesDao(inventripDatabaseProvider.get()))
}
