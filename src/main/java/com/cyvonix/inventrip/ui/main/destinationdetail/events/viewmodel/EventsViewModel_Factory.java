/*
 * Builds EventsViewModel instances for Dagger from five providers. Each get call asks every
 * provider for a value and passes the results to the view model's constructor. The factory is made
 * through its public constructor; there is no static create method.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cyvonix.inventrip.data.repository.EventRepository;
import com.cyvonix.inventrip.utils.CurrentLocationService;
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
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  /**
   * The providers are kept rather than their values, so each get call resolves the dependencies
   * again according to each provider's binding.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<LoggingClient> loggingClientProvider;

  public EventsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<LoggingClient> loggingClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.loggingClientProvider = loggingClientProvider;
  }

  @Override
  public final EventsViewModel get() {
    // The argument order must match EventsViewModel's constructor. All five types differ, so any
    // swap fails to compile.
    return new EventsViewModel(savedStateHandleProvider.get(), eventRepositoryProvider.get(), sharedPrefHelperProvider.get(), currentLocationServiceProvider.get(), loggingClientProvider.get());
  }
}
