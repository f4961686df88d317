/*
 * Builds DestinationInnerMapViewModel from eleven Dagger providers: saved state, context,
 * repositories for destination details, POIs, filters and routes, shared preferences, the location
 * service, and the map style and feature mapping helpers. The constructor only stores the
 * providers. Each get() call resolves every provider afresh and passes the results to a new view
 * model in its constructor's parameter order.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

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
public final class DestinationInnerMapViewModel_Factory implements Factory<DestinationInnerMapViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the DestinationDetailRepository, passed third, right after the context.
   */
  private final Provider<DestinationDetailRepository> repositoryProvider;

  private final Provider<PoisRepository> poisRepositoryProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<CurrentLocationService> currentLocationServiceProvider;

  private final Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider;

  private final Provider<PlacesRouteRepository> placesRouteRepositoryProvider;

  /**
   * The setup and change helpers for map style layers are separate providers, each resolved once
   * per get().
   */
  private final Provider<SetupMapStyleLayers> setupMapStyleLayersProvider;

  private final Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider;

  private final Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider;

  /**
   * Each provider is stored in the field of the same name; no provider is called here.
   */
  public DestinationInnerMapViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider,
      Provider<DestinationDetailRepository> repositoryProvider,
      Provider<PoisRepository> poisRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<DestinationsFilterRepository> destinationsFilterRepositoryProvider,
      Provider<PlacesRouteRepository> placesRouteRepositoryProvider,
      Provider<SetupMapStyleLayers> setupMapStyleLayersProvider,
      Provider<ChangeMapStyleLayers> changeMapStyleLayersProvider,
      Provider<FeatureToMapPoiUiMapper> featureToMapPoiUiMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.poisRepositoryProvider = poisRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.destinationsFilterRepositoryProvider = destinationsFilterRepositoryProvider;
    this.placesRouteRepositoryProvider = placesRouteRepositoryProvider;
    this.setupMapStyleLayersProvider = setupMapStyleLayersProvider;
    this.changeMapStyleLayersProvider = changeMapStyleLayersProvider;
    this.featureToMapPoiUiMapperProvider = featureToMapPoiUiMapperProvider;
  }

  /**
   * No caching: two calls produce two view models and call each provider twice, so any sharing of
   * instances depends on the providers themselves.
   */
  @Override
  public final DestinationInnerMapViewModel get() {
    // Arguments are evaluated left to right, so savedStateHandleProvider is resolved first and
    // featureToMapPoiUiMapperProvider last.
    return new DestinationInnerMapViewModel(savedStateHandleProvider.get(), contextProvider.get(), repositoryProvider.get(), poisRepositoryProvider.get(), sharedPrefHelperProvider.get(), currentLocationServiceProvider.get(), destinationsFilterRepositoryProvider.get(), placesRouteRepositoryProvider.get(), setupMapStyleLayersProvider.get(), changeMapStyleLayersProvider.get(), featureToMapPoiUiMapperProvider.get());
  }
}
