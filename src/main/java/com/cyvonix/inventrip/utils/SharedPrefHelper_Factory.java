/*
 * Creates a new SharedPrefHelper on each get() call and passes it the Context that the stored
 * provider returns at that moment.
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
public final class SharedPrefHelper_Factory implements Factory<SharedPrefHelper> {
  private final Provider<Context> contextProvider;

  public SharedPrefHelper_Factory(Provider<Context> contextProvider) {
    // The provider is only stored here and is not queried until get().
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefHelper get() {
    return new SharedPrefHelper(contextProvider.get());
  }
}
