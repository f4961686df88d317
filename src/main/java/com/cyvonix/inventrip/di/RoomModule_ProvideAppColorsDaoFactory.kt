/*
 * Supplies AppColorsDao by fetching the database from its provider on each get and calling
 * RoomModule.provideAppColorsDao with it.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.AppColorsDao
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
class RoomModule_ProvideAppColorsDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<AppColorsDao> {
  /**
   * checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
   * no null DAO is injected.
   */
  override fun get(): AppColorsDao =
      Preconditions.checkNotNullFromProvides(RoomModule.provideAppColorsDao(inventripDatabaseProvider.get()))
}
