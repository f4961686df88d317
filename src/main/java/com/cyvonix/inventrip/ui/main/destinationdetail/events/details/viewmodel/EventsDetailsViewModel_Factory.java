/*
 * Builds EventsDetailsViewModel instances for Dagger. It keeps one Provider per constructor
 * argument, and on each get call it asks every provider for a value and passes the six results to
 * the view model's constructor in a fixed order. The constructor is private, so instances come
 * only from the static create method.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsDetailsViewModel_Factory implements Factory<EventsDetailsViewModel> {
  /**
   * The providers are stored rather than their values, so each get call resolves the dependencies
   * again. Whether that yields fresh or shared objects depends on how each provider is bound.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider;

  private Provider<PoisRepository> poisRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private EventsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider,
      Provider<AudioRepository> audioRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.destinationFiltersRepositoryProvider = destinationFiltersRepositoryProvider;
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  /**
   * This is the only way to obtain the factory. It stores the six providers as given and calls
   * none of them, so no dependency is resolved until get runs.
   */
  public static EventsDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider,
      Provider<AudioRepository> audioRepositoryProvider) {
    return new EventsDetailsViewModel_Factory(savedStateHandleProvider, destinationFiltersRepositoryProvider, poisRepositoryProvider, sharedPrefHelperProvider, audioPlayerManagerProvider, audioRepositoryProvider);
  }

  @Override
  public final EventsDetailsViewModel get() {
    // The argument order must match EventsDetailsViewModel's constructor. All six types differ, so
    // swapping two arguments fails to compile instead of silently mixing dependencies.
    return new EventsDetailsViewModel(savedStateHandleProvider.get(), destinationFiltersRepositoryProvider.get(), poisRepositoryProvider.get(), sharedPrefHelperProvider.get(), audioPlayerManagerProvider.get(), audioRepositoryProvider.get());
  }
}
