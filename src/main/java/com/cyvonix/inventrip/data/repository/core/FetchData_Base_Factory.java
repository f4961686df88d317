/*
 * Dagger factory for FetchData.Base. The constructor is private, so outside callers obtain one
 * only through create(), which stores the Context provider.
 */
package com.cyvonix.inventrip.data.repository.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchData_Base_Factory implements Factory<FetchData.Base> {
  private Provider<Context> contextProvider;

  private FetchData_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FetchData_Base_Factory create(Provider<Context> contextProvider) {
    return new FetchData_Base_Factory(contextProvider);
  }

  @Override
  public final FetchData.Base get() {
    // Each call resolves the provider again and returns a separate FetchData.Base.
    return new FetchData.Base(contextProvider.get());
  }
}
