/*
 * Lets the injection graph get a Gson by calling NetworkModule.provideGson on every get, so no
 * instance is kept between calls.
 */
package com.cyvonix.inventrip.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideGsonFactory : Factory<Gson> {
  override fun get(): Gson = NetworkModule.provideGson()

  class InstanceHolder private constructor() {
    companion object {
      /**
       * The factory has no dependencies, so this one instance serves every caller.
       */
      @JvmField
      internal val INSTANCE = NetworkModule_ProvideGsonFactory()
    }
  }
}
