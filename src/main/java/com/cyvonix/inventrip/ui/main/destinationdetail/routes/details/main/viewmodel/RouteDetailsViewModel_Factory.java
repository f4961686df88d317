/*
 * Builds a RouteDetailsViewModel from eleven dependency providers that are handed in at
 * construction. The constructor only stores the providers, and nothing is resolved until get()
 * runs. Each call to get() asks every provider again and passes the results to the view model's
 * constructor in a fixed order.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel;

import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository;
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.data.repository.RoutesRepository;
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
public final class RouteDetailsViewModel_Factory implements Factory<RouteDetailsViewModel> {
  /**
   * Providers are stored instead of resolved objects, so each view model gets whatever its
   * provider returns when get() runs. Whether that is a shared or a fresh object depends on the
   * provider's own scope.
   */
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<RoutesRepository> routeRepositoryProvider;

  private Provider<PoisRepository> poisRepositoryProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<SetupMapStyleLayers> setupMapStyleLayersProvider;

  private Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider;

  private Provider<DestinationDetailRepository> destinationDetailRepositoryProvider;

  private Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  /**
   * No argument is checked for null here. A null provider only fails later, when get() calls it.
   */
  public RouteDetailsViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RoutesRepository> routeRepositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<SetupMapStyleLayers> setupMapStyleLayersProvider,
      Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider,
      Provider<DestinationDetailRepository> destinationDetailRepositoryProvider,
      Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.setupMapStyleLayersProvider = setupMapStyleLayersProvider;
    this.changeMapStyleLayersProvider = changeMapStyleLayersProvider;
    this.destinationDetailRepositoryProvider = destinationDetailRepositoryProvider;
    this.destinationsFilterRepositoryProvider = destinationsFilterRepositoryProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.featureToMapPoiUiMapperProvider = featureToMapPoiUiMapperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  @Override
  public RouteDetailsViewModel get() {
    // Every call constructs a new RouteDetailsViewModel because the factory keeps no cache.
    // Keeping one instance per screen is left to the caller of get().
    return new RouteDetailsViewModel(sharedPrefHelperProvider.get(), routeRepositoryProvider.get(), poisRepositoryProvider.get(), audioRepositoryProvider.get(), setupMapStyleLayersProvider.get(), changeMapStyleLayersProvider.get(), destinationDetailRepositoryProvider.get(), destinationsFilterRepositoryProvider.get(), currentLocationServiceProvider.get(), featureToMapPoiUiMapperProvider.get(), audioPlayerManagerProvider.get());
  }
}
