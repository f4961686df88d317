/*
 * Builds a PlacesViewModel for Dagger by taking one instance from each of ten providers and
 * passing them to the view model's constructor. The constructor only stores the providers, and
 * they are queried only inside get, so dependencies are resolved when a view model is requested
 * and not when the factory is made. Each get call builds a new PlacesViewModel. Whether any
 * dependency instance is shared depends on the scope behind its provider.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel;

import android.content.Context;

import com.cyvonix.inventrip.data.repository.DestinationDetailRepository;
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.data.repository.PlacesRouteRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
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
public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  /**
   * Supplies the Context that becomes the view model's first constructor argument.
   */
  private Provider<Context> contextProvider;

  /**
   * Supplies the DestinationDetailRepository that becomes the second constructor argument.
   */
  private Provider<DestinationDetailRepository> repositoryProvider;

  private Provider<PoisRepository> poisRepositoryProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider;

  private Provider<PlacesRouteRepository> placesRouteRepositoryProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<SetupMapStyleLayers> setupMapStyleLayersProvider;

  private Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider;

  private Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails shows its failure
   * only when get runs.
   */
  public PlacesViewModel_Factory(Provider<Context> contextProvider,
      Provider<DestinationDetailRepository> repositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider,
      Provider<PlacesRouteRepository> placesRouteRepositoryProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<SetupMapStyleLayers> setupMapStyleLayersProvider,
      Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider,
      Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.destinationsFilterRepositoryProvider = destinationsFilterRepositoryProvider;
    this.placesRouteRepositoryProvider = placesRouteRepositoryProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.setupMapStyleLayersProvider = setupMapStyleLayersProvider;
    this.changeMapStyleLayersProvider = changeMapStyleLayersProvider;
    this.featureToMapPoiUiMapperProvider = featureToMapPoiUiMapperProvider;
  }

  @Override
  public final PlacesViewModel get() {
    // The provider get calls run left to right in argument order, so dependencies with side
    // effects are created in this order; an exception from any provider stops the view model from
    // being built.
    return new PlacesViewModel(contextProvider.get(), repositoryProvider.get(), poisRepositoryProvider.get(), sharedPrefHelperProvider.get(), destinationsFilterRepositoryProvider.get(), placesRouteRepositoryProvider.get(), currentLocationServiceProvider.get(), setupMapStyleLayersProvider.get(), changeMapStyleLayersProvider.get(), featureToMapPoiUiMapperProvider.get());
  }
}
