/*
 * Builds TripDetailsViewModel instances for the dependency graph. The constructor only stores
 * eleven providers, and each get call pulls one value from every provider and passes them to a new
 * view model. Nothing is resolved until get runs, so a dependency that fails to build makes that
 * get call fail, not the factory's construction.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel;

import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository;
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.data.repository.TripsRepository;
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager;
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.ChangeMapStyleLayers;
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.FeatureToMapPoiUiMapper;
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.SetupMapStyleLayers;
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
public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  /**
   * Set only by the constructor. There is one field for each view model constructor parameter, in
   * the same order.
   */
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<TripsRepository> tripsRepositoryProvider;

  private Provider<PoisRepository> poisRepositoryProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<DestinationDetailRepository> destinationDetailRepositoryProvider;

  private Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<SetupMapStyleLayers> setupMapStyleLayersProvider;

  private Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider;

  private Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider shows up
   * only when get dereferences it.
   */
  public TripDetailsViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<DestinationDetailRepository> destinationDetailRepositoryProvider,
      Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<SetupMapStyleLayers> setupMapStyleLayersProvider,
      Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider,
      Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.destinationDetailRepositoryProvider = destinationDetailRepositoryProvider;
    this.destinationsFilterRepositoryProvider = destinationsFilterRepositoryProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.setupMapStyleLayersProvider = setupMapStyleLayersProvider;
    this.changeMapStyleLayersProvider = changeMapStyleLayersProvider;
    this.featureToMapPoiUiMapperProvider = featureToMapPoiUiMapperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  @Override
  public final TripDetailsViewModel get() {
    // Returns a new view model on every call with no caching here. Whether each dependency is
    // shared or newly built is decided by its provider. Arguments are passed by position, so their
    // order must match TripDetailsViewModel's constructor parameters.
    return new TripDetailsViewModel(sharedPrefHelperProvider.get(), tripsRepositoryProvider.get(), poisRepositoryProvider.get(), audioRepositoryProvider.get(), destinationDetailRepositoryProvider.get(), destinationsFilterRepositoryProvider.get(), currentLocationServiceProvider.get(), setupMapStyleLayersProvider.get(), changeMapStyleLayersProvider.get(), featureToMapPoiUiMapperProvider.get(), audioPlayerManagerProvider.get());
  }
}
