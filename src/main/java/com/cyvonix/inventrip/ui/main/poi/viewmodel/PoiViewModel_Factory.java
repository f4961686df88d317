/*
 * Builds PoiViewModel instances from eight dependency providers that it stores at construction.
 * Each get() call asks every provider for its value and passes the results to a new PoiViewModel.
 * Whether those dependencies are shared or freshly created therefore depends on the providers, not
 * on this class. The factory keeps no other state.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel;

import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor;
import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository;
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager;
import com.cyvonix.inventrip.utils.LoggingClient;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiViewModel_Factory implements Factory<PoiViewModel> {
  /**
   * Providers are only queried inside get(), so nothing is resolved when the factory is built.
   */
  private Provider<PoisRepository> poisRepositoryProvider;

  /**
   * Supplies the destination detail repository, which is passed fourth to the view model.
   */
  private Provider<DestinationDetailRepository> repositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider;

  private Provider<LoggingClient> loggingClientProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  /**
   * The parameter order here differs from the constructor order used in get(), so match providers
   * by type when editing either one.
   */
  public PoiViewModel_Factory(Provider<PoisRepository> poisRepositoryProvider,
      Provider<DestinationDetailRepository> repositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider,
      Provider<LoggingClient> loggingClientProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.destinationFiltersRepositoryProvider = destinationFiltersRepositoryProvider;
    this.loggingClientProvider = loggingClientProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  @Override
  public PoiViewModel get() {
    // Arguments go in this order: filters, audio, POIs, destination detail, shared prefs, logging,
    // network monitor, audio player manager. Every call creates a new view model.
    return new PoiViewModel(destinationFiltersRepositoryProvider.get(), audioRepositoryProvider.get(), poisRepositoryProvider.get(), repositoryProvider.get(), sharedPrefHelperProvider.get(), loggingClientProvider.get(), networkMonitorProvider.get(), audioPlayerManagerProvider.get());
  }
}
