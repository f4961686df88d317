/*
 * Builds TripListViewModel instances from four providers: a trips repository, a destination filter
 * repository, a shared preferences helper and a logging client. Each get call asks every provider
 * for a value and passes the values in that order to the constructor.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel;

import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.TripsRepository;
import com.cyvonix.inventrip.utils.LoggingClient;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TripListViewModel_Factory implements Factory<TripListViewModel> {
   private Provider<TripsRepository> repositoryTripsProvider;
   private Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider;
   private Provider<SharedPrefHelper> sharedPrefHelperProvider;
   private Provider<LoggingClient> loggingClientProvider;

   /**
    * Providers are stored here and not resolved, so nothing is fetched until get runs.
    */
   public TripListViewModel_Factory(Provider<TripsRepository> repositoryTripsProvider, Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider, Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<LoggingClient> loggingClientProvider) {
      this.repositoryTripsProvider = repositoryTripsProvider;
      this.destinationFiltersRepositoryProvider = destinationFiltersRepositoryProvider;
      this.sharedPrefHelperProvider = sharedPrefHelperProvider;
      this.loggingClientProvider = loggingClientProvider;
   }

   @Override
   public final TripListViewModel get() {
      // Providers are queried anew on every call, so each get returns a new TripListViewModel;
      // whether its dependencies are shared depends on how each provider is scoped.
      TripsRepository tripsRepository = this.repositoryTripsProvider.get();
      DestinationsFilterRepository filterRepository = this.destinationFiltersRepositoryProvider.get();
      SharedPrefHelper sharedPrefHelper = this.sharedPrefHelperProvider.get();
      LoggingClient loggingClient = this.loggingClientProvider.get();
      return new TripListViewModel(tripsRepository, filterRepository, sharedPrefHelper, loggingClient);
   }
}
