/*
 * Supplies InventripDatabase by taking a Context and a Gson from their providers on each get. Both
 * go through the static provideAppDb, which calls RoomModule.provideAppDb and rejects a null
 * result.
 */
package com.cyvonix.inventrip.di

import android.content.Context
import com.google.gson.Gson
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
class RoomModule_ProvideAppDbFactory(
    private val contextProvider: Provider<Context>,
    private val gsonProvider: Provider<Gson>
) : Factory<InventripDatabase> {
  /**
   * This factory caches nothing, so every direct call builds another database through
   * createDatabase.
   */
  override fun get(): InventripDatabase = provideAppDb(contextProvider.get(), gsonProvider.get())

  /**
   * Static entry point that builds the database from plain arguments, without a factory instance.
   */
  companion object {
    @JvmStatic
    fun provideAppDb(context: Context, gson: Gson): InventripDatabase =
        Preconditions.checkNotNullFromProvides(RoomModule.provideAppDb(context, gson))
  }
}
