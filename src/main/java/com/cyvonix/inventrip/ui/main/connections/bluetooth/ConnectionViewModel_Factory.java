/*
 * Builds a ConnectionViewModel by taking one instance from each of nine providers and passing them
 * to its constructor. The factory holds only providers, so no dependency is resolved until get()
 * runs. Each get() call builds a new view model. Whether the dependencies it receives are shared
 * or fresh depends on how each provider is scoped, not on this class.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import androidx.lifecycle.SavedStateHandle;

import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.BeaconsRepository;
import com.cyvonix.inventrip.data.repository.ConnectionsRepository;
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager;
import com.cyvonix.inventrip.utils.CurrentLocationService;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionViewModel_Factory implements Factory<ConnectionViewModel> {
  // Each field keeps a provider unresolved until get() runs. Only get() reads the fields, and the
  // constructor is the only place that assigns them.
  private Provider<ConnectionsRepository> connectionRepositoryProvider;

  private Provider<BeaconsRepository> beaconRepositoryProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<PoisRepository> poiRepositoryProvider;

  private Provider<DestinationDetailRepository>
      destinationRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  // Supplies the saved-state handle, which is passed as the last constructor argument of the view
  // model.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the nine providers and calls none of them, so creating the factory creates no
  // repository, helper or service.
  public ConnectionViewModel_Factory(
      Provider<ConnectionsRepository> connectionRepositoryProvider,
      Provider<BeaconsRepository> beaconRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<PoisRepository> poiRepositoryProvider,
      Provider<DestinationDetailRepository> destinationRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.beaconRepositoryProvider = beaconRepositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.poiRepositoryProvider = poiRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final ConnectionViewModel get() {
    // Calls every provider once per call, in the constructor's parameter order: connections,
    // beacons, audio, POIs, destination detail, preferences, location, audio player, saved state.
    // If any provider throws, no view model is built and the exception reaches the caller.
    return new ConnectionViewModel(connectionRepositoryProvider.get(), beaconRepositoryProvider.get(), audioRepositoryProvider.get(), poiRepositoryProvider.get(), destinationRepositoryProvider.get(), sharedPrefHelperProvider.get(), currentLocationServiceProvider.get(), audioPlayerManagerProvider.get(), savedStateHandleProvider.get());
  }
}
