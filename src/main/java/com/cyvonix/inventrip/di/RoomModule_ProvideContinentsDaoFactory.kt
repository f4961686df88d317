/*
 * Supplies ContinentsDao to the graph by asking inventripDatabaseProvider for the database on
 * every get and calling RoomModule.provideContinentsDao.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.ContinentsDao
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
class RoomModule_ProvideContinentsDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<ContinentsDao> {
  /**
   * The database is fetched per call, not stored. A null DAO fails in checkNotNullFromProvides
   * with NullPointerException.
   */
  override fun get(): ContinentsDao =
      Preconditions.checkNotNullFromProvides(RoomModule.provideContinentsDao(inventripDatabaseProvider.get()))
}
