/*
 * Supplies MixpanelAPI by reading a Context from contextProvider on each get and passing it to
 * NetworkModule.providesMixpanel.
 */
package com.cyvonix.inventrip.di

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesMixpanelFactory(
    private val contextProvider: Provider<Context>
) : Factory<MixpanelAPI> {
  /**
   * A new context is fetched on each call rather than held by the factory.
   */
  override fun get(): MixpanelAPI = NetworkModule.providesMixpanel(contextProvider.get())
}
