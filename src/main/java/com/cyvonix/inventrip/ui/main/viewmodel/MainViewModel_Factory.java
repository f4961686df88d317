/*
 * Builds MainViewModel instances for Dagger: the constructor stores five providers, and each call
 * to get asks every provider for a value and passes the results into a new view model, in
 * constructor order.
 */
package com.cyvonix.inventrip.ui.main.viewmodel;

import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor;
import com.cyvonix.inventrip.data.repository.BeaconsRepository;
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager;
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationClient;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private Provider<BeaconsRepository> beaconsRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<LocationClient> locationClientProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  public MainViewModel_Factory(Provider<BeaconsRepository> beaconsRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.beaconsRepositoryProvider = beaconsRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.locationClientProvider = locationClientProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call yields a fresh view model, and any sharing of dependencies between calls comes
    // from the providers, not from this factory. Order must match the constructor: repository,
    // helper, location client, network monitor, audio player manager.
    return new MainViewModel(beaconsRepositoryProvider.get(), sharedPrefHelperProvider.get(), locationClientProvider.get(), networkMonitorProvider.get(), audioPlayerManagerProvider.get());
  }
}
