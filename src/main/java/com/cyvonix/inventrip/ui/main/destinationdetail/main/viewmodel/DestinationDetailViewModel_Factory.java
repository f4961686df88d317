/*
 * Builds DestinationDetailViewModel instances for the dependency graph. The static create method
 * stores ten providers, one per constructor argument, and get asks each provider for a value and
 * passes the values in the same order to the view model's constructor. Nothing is cached here, so
 * every get call builds a new view model and calls get once on every provider. Whether those
 * providers return shared or fresh objects is decided by whoever supplies them.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository;
import com.cyvonix.inventrip.data.repository.EventRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.data.repository.RoutesRepository;
import com.cyvonix.inventrip.data.repository.TripsRepository;
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory so the graph can hold this object and call get whenever the view
 * model is needed; the suppressed warnings cover unchecked casts, raw types and deprecation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DestinationDetailViewModel_Factory implements Factory<DestinationDetailViewModel> {
  // Source of the Android Context passed first to the view model; like the other nine provider
  // fields, it is set only in the constructor and never reassigned.
  private Provider<Context> contextProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the DestinationDetailRepository, the third constructor argument.
  private Provider<DestinationDetailRepository> repositoryProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<PoisRepository> poisRepositoryProvider;

  private Provider<TripsRepository> tripRepositoryProvider;

  private Provider<RoutesRepository> routeRepositoryProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  // Private, so create is the only way to obtain a factory; it stores the providers without
  // calling any of them.
  private DestinationDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DestinationDetailRepository> repositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<TripsRepository> tripRepositoryProvider,
      Provider<RoutesRepository> routeRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  // Wraps the providers without resolving anything, so no dependency is built until get runs;
  // there are no null checks, and a null provider fails only when get dereferences it.
  public static DestinationDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DestinationDetailRepository> repositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<TripsRepository> tripRepositoryProvider,
      Provider<RoutesRepository> routeRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    return new DestinationDetailViewModel_Factory(contextProvider, savedStateHandleProvider, repositoryProvider, audioRepositoryProvider, poisRepositoryProvider, tripRepositoryProvider, routeRepositoryProvider, eventRepositoryProvider, sharedPrefHelperProvider, audioPlayerManagerProvider);
  }

  @Override
  public final DestinationDetailViewModel get() {
    // Resolves each dependency in argument order, Context first and AudioPlayerManager last, and
    // passes them by position to the constructor; if any provider throws, the build stops before a
    // view model exists.
    return new DestinationDetailViewModel(contextProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get(), audioRepositoryProvider.get(), poisRepositoryProvider.get(), tripRepositoryProvider.get(), routeRepositoryProvider.get(), eventRepositoryProvider.get(), sharedPrefHelperProvider.get(), audioPlayerManagerProvider.get());
  }
}
