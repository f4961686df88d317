/*
 * Supplies Retrofit to the graph by delegating to NetworkModule.providesRetrofit. get keeps
 * nothing, so each call builds a complete client and Retrofit instance.
 */
package com.cyvonix.inventrip.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesRetrofitFactory : Factory<Retrofit> {
  override fun get(): Retrofit = providesRetrofit()

  class InstanceHolder private constructor() {
    companion object {
      @JvmField
      internal val INSTANCE = NetworkModule_ProvidesRetrofitFactory()
    }
  }

  /**
   * Static entry point for building Retrofit without holding a factory instance; get routes
   * through it.
   */
  companion object {
    @JvmStatic
    fun providesRetrofit(): Retrofit = NetworkModule.providesRetrofit()
  }
}
