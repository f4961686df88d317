/*
 * Builds a SearchBeacons from the Context that its provider supplies. The context is fetched again
 * on each get() call, and each call returns a new SearchBeacons.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchBeacons_Factory implements Factory<SearchBeacons> {
  /**
   * Kept unresolved until get() runs, so creating this factory does not need a Context yet.
   */
  private Provider<Context> contextProvider;

  public SearchBeacons_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SearchBeacons get() {
    return new SearchBeacons(contextProvider.get());
  }
}
