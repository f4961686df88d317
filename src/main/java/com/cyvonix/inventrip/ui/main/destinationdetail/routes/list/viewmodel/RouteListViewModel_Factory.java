/*
 * Builds a RouteListViewModel for Dagger on demand. The constructor stores four providers, and
 * each get() call asks every provider for its current value and hands the four results straight to
 * the view model's constructor.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel;

import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.RoutesRepository;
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
public final class RouteListViewModel_Factory implements Factory<RouteListViewModel> {
  private Provider<RoutesRepository> repositoryProvider;

  private Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<LoggingClient> loggingClientProvider;

  public RouteListViewModel_Factory(Provider<RoutesRepository> repositoryProvider,
      Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LoggingClient> loggingClientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.destinationFiltersRepositoryProvider = destinationFiltersRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.loggingClientProvider = loggingClientProvider;
  }

  @Override
  public final RouteListViewModel get() {
    // Argument order must match RouteListViewModel's constructor: routes repository, filter
    // repository, preferences helper, logging client. Each call creates a new view model, so this
    // factory keeps no instance of its own.
    return new RouteListViewModel(repositoryProvider.get(), destinationFiltersRepositoryProvider.get(), sharedPrefHelperProvider.get(), loggingClientProvider.get());
  }
}
