/*
 * Hands out AudioTypeDao by taking the database from its provider on every get and calling
 * RoomModule.provideAudioTypeDao.
 */
package com.cyvonix.inventrip.di

import com.cyvonix.inventrip.data.local.dao.AudioTypeDao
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
class RoomModule_ProvideAudioTypeDaoFactory(
    private val inventripDatabaseProvider: Provider<InventripDatabase>
) : Factory<AudioTypeDao> {
  /**
   * The result passes through checkNotNullFromProvides, which throws NullPointerException on null.
   */
  override fun get(): AudioTypeDao =
      Preconditions.checkNotNullFromProvides(RoomModule.provideAudioTypeDao(inventripDatabaseProvider.get()))
}
