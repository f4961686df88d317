/*
 * Creates a new RealtimeLocationService on each get() call and passes it the Context that the
 * stored provider returns at that moment.
 */
package com.cyvonix.inventrip.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class RealtimeLocationService_Factory implements Factory<RealtimeLocationService> {
  private final Provider<Context> contextProvider;

  public RealtimeLocationService_Factory(Provider<Context> contextProvider) {
    // The provider is only stored here and is not queried until get().
    this.contextProvider = contextProvider;
  }

  @Override
  public RealtimeLocationService get() {
    return new RealtimeLocationService(contextProvider.get());
  }
}
