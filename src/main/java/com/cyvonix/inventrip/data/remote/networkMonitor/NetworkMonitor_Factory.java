/*
 * Builds NetworkMonitor objects for Dagger by handing each one an Android Context taken from a
 * provider. create() allocates a new factory per call to store that provider.
 */
package com.cyvonix.inventrip.data.remote.networkMonitor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The Context is fetched per call, and the monitor is constructed inline here because there is
    // no separate newInstance() helper.
    return new NetworkMonitor(contextProvider.get());
  }

  public static Factory<NetworkMonitor> create(Provider<Context> contextProvider) {
    return new NetworkMonitor_Factory(contextProvider);
  }
}
