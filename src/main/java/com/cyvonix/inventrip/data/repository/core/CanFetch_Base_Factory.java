/*
 * Dagger factory that supplies CanFetch.Base objects. It keeps the Context provider given to
 * create() or the constructor and reads it only when get() runs.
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
public final class CanFetch_Base_Factory implements Factory<CanFetch.Base> {
  private Provider<Context> contextProvider;

  public CanFetch_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CanFetch_Base_Factory create(Provider<Context> contextProvider) {
    return new CanFetch_Base_Factory(contextProvider);
  }

  @Override
  public final CanFetch.Base get() {
    // Nothing is cached, so every call fetches a Context and builds a new instance.
    return new CanFetch.Base(contextProvider.get());
  }
}
