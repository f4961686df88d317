/*
 * Wires PoisRepositoryImpl, the repository with the most dependencies in this package, into
 * Dagger's Factory interface. It holds twenty-three providers: the Android Context, three remote
 * services, six DAOs, eleven mappers, FetchData and a CanFetch.Single strategy. The constructor
 * only stores them and calls none of them. Each get() call reads every provider once and hands the
 * results, in a fixed order, to a new PoisRepositoryImpl.
 */
package com.cyvonix.inventrip.data.repository;

import android.content.Context;

import com.cyvonix.inventrip.data.local.dao.AppColorsDao;
import com.cyvonix.inventrip.data.local.dao.IconDao;
import com.cyvonix.inventrip.data.local.dao.MapPoiDao;
import com.cyvonix.inventrip.data.local.dao.MapPoiFeatureDao;
import com.cyvonix.inventrip.data.local.dao.PoiDao;
import com.cyvonix.inventrip.data.local.dao.TripDao;
import com.cyvonix.inventrip.data.mapper.AppColorsDtoToAppColorsEntityMapper;
import com.cyvonix.inventrip.data.mapper.AppColorsEntityToAppColorsDomainMapper;
import com.cyvonix.inventrip.data.mapper.IconsDtoToIconsEntityMapper;
import com.cyvonix.inventrip.data.mapper.IconsEntityToIconsDomainMapper;
import com.cyvonix.inventrip.data.mapper.MapPoiFeatureEntityToFeatureMapper;
import com.cyvonix.inventrip.data.mapper.MapPoiFeatureToFeatureEntityMapper;
import com.cyvonix.inventrip.data.mapper.MapPoisDtoToMapPoisEntityMapper;
import com.cyvonix.inventrip.data.mapper.MapPoisEntityToMapPoisDomainMapper;
import com.cyvonix.inventrip.data.mapper.PoiDtoToPoiEntityMapper;
import com.cyvonix.inventrip.data.mapper.PoiEntityToPoiDomainMapper;
import com.cyvonix.inventrip.data.mapper.TripsEntityToTripsDomainMapper;
import com.cyvonix.inventrip.data.remote.api.ColorService;
import com.cyvonix.inventrip.data.remote.api.IconService;
import com.cyvonix.inventrip.data.remote.api.PoiService;
import com.cyvonix.inventrip.data.repository.core.CanFetch;
import com.cyvonix.inventrip.data.repository.core.FetchData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoisRepositoryImpl_Factory implements Factory<PoisRepositoryImpl> {
  /**
   * The Context is passed to the repository constructor as its first argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * The POI, icon and color service providers become the second to fourth constructor arguments,
   * in that order.
   */
  private final Provider<PoiService> poiServiceProvider;

  private final Provider<IconService> iconServiceProvider;

  private final Provider<ColorService> colorServiceProvider;

  /**
   * The six DAO providers from here down to appColorsDaoProvider are passed in this same order as
   * the fifth to tenth constructor arguments.
   */
  private final Provider<PoiDao> poiDaoProvider;

  private final Provider<MapPoiDao> mapPoiDaoProvider;

  private final Provider<MapPoiFeatureDao> mapPoiFeatureDaoProvider;

  private final Provider<TripDao> tripDaoProvider;

  private final Provider<IconDao> iconDaoProvider;

  private final Provider<AppColorsDao> appColorsDaoProvider;

  /**
   * This field holds a TripsEntityToTripsDomainMapper even though its name uses the singular Trip.
   * get() passes it as the eleventh argument, straight after the DAOs.
   */
  private final Provider<TripsEntityToTripsDomainMapper> tripEntityToTripDomainMapperProvider;

  /**
   * The mapper providers from here to appColorsDtoToAppColorsEntityMapperProvider are grouped by
   * data kind: map POIs, map POI features, POIs, icons and app colors. Each group has a pair of
   * mappers, and get() uses them in the order they are declared.
   */
  private final Provider<MapPoisEntityToMapPoisDomainMapper> mapPoisEntityToMapPoisDomainMapperProvider;

  private final Provider<MapPoisDtoToMapPoisEntityMapper> mapPoisDtoToMapPoisEntityMapperProvider;

  private final Provider<MapPoiFeatureToFeatureEntityMapper> mapPoiFeatureToFeatureEntityMapperProvider;

  private final Provider<MapPoiFeatureEntityToFeatureMapper> mapPoiFeatureEntityToFeatureMapperProvider;

  private final Provider<PoiEntityToPoiDomainMapper> poiEntityToPoiDomainMapperProvider;

  private final Provider<PoiDtoToPoiEntityMapper> poiDtoToPoiEntityMapperProvider;

  private final Provider<IconsEntityToIconsDomainMapper> iconsEntityToIconsDomainMapperProvider;

  private final Provider<IconsDtoToIconsEntityMapper> iconsDtoToIconsEntityMapperProvider;

  private final Provider<AppColorsEntityToAppColorsDomainMapper> appColorsEntityToAppColorsDomainMapperProvider;

  private final Provider<AppColorsDtoToAppColorsEntityMapper> appColorsDtoToAppColorsEntityMapperProvider;

  /**
   * FetchData and CanFetch are the last two constructor arguments, matching the end of the get()
   * call.
   */
  private final Provider<FetchData> fetchDataProvider;

  /**
   * The Pois repository uses the Single variant of CanFetch, while the routes and trips factories
   * take CanFetch.Multiple and the event factory takes CanFetch.ApiResponseMultiple.
   */
  private final Provider<CanFetch.Single> canFetchProvider;

  /**
   * Parameters are listed in the same order as the repository constructor arguments built in
   * get(). This lets the parameter list, the assignments and the call be compared line by line
   * when a dependency is added or removed.
   */
  public PoisRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PoiService> poiServiceProvider, Provider<IconService> iconServiceProvider,
      Provider<ColorService> colorServiceProvider, Provider<PoiDao> poiDaoProvider,
      Provider<MapPoiDao> mapPoiDaoProvider, Provider<MapPoiFeatureDao> mapPoiFeatureDaoProvider,
      Provider<TripDao> tripDaoProvider, Provider<IconDao> iconDaoProvider,
      Provider<AppColorsDao> appColorsDaoProvider,
      Provider<TripsEntityToTripsDomainMapper> tripEntityToTripDomainMapperProvider,
      Provider<MapPoisEntityToMapPoisDomainMapper> mapPoisEntityToMapPoisDomainMapperProvider,
      Provider<MapPoisDtoToMapPoisEntityMapper> mapPoisDtoToMapPoisEntityMapperProvider,
      Provider<MapPoiFeatureToFeatureEntityMapper> mapPoiFeatureToFeatureEntityMapperProvider,
      Provider<MapPoiFeatureEntityToFeatureMapper> mapPoiFeatureEntityToFeatureMapperProvider,
      Provider<PoiEntityToPoiDomainMapper> poiEntityToPoiDomainMapperProvider,
      Provider<PoiDtoToPoiEntityMapper> poiDtoToPoiEntityMapperProvider,
      Provider<IconsEntityToIconsDomainMapper> iconsEntityToIconsDomainMapperProvider,
      Provider<IconsDtoToIconsEntityMapper> iconsDtoToIconsEntityMapperProvider,
      Provider<AppColorsEntityToAppColorsDomainMapper> appColorsEntityToAppColorsDomainMapperProvider,
      Provider<AppColorsDtoToAppColorsEntityMapper> appColorsDtoToAppColorsEntityMapperProvider,
      Provider<FetchData> fetchDataProvider, Provider<CanFetch.Single> canFetchProvider) {
    // The constructor only assigns fields. Each provider is kept for get(), so dependencies are
    // resolved every time a repository is built, not once when the factory is made.
    this.contextProvider = contextProvider;
    this.poiServiceProvider = poiServiceProvider;
    this.iconServiceProvider = iconServiceProvider;
    this.colorServiceProvider = colorServiceProvider;
    this.poiDaoProvider = poiDaoProvider;
    this.mapPoiDaoProvider = mapPoiDaoProvider;
    this.mapPoiFeatureDaoProvider = mapPoiFeatureDaoProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.iconDaoProvider = iconDaoProvider;
    this.appColorsDaoProvider = appColorsDaoProvider;
    this.tripEntityToTripDomainMapperProvider = tripEntityToTripDomainMapperProvider;
    this.mapPoisEntityToMapPoisDomainMapperProvider = mapPoisEntityToMapPoisDomainMapperProvider;
    this.mapPoisDtoToMapPoisEntityMapperProvider = mapPoisDtoToMapPoisEntityMapperProvider;
    this.mapPoiFeatureToFeatureEntityMapperProvider = mapPoiFeatureToFeatureEntityMapperProvider;
    this.mapPoiFeatureEntityToFeatureMapperProvider = mapPoiFeatureEntityToFeatureMapperProvider;
    this.poiEntityToPoiDomainMapperProvider = poiEntityToPoiDomainMapperProvider;
    this.poiDtoToPoiEntityMapperProvider = poiDtoToPoiEntityMapperProvider;
    this.iconsEntityToIconsDomainMapperProvider = iconsEntityToIconsDomainMapperProvider;
    this.iconsDtoToIconsEntityMapperProvider = iconsDtoToIconsEntityMapperProvider;
    this.appColorsEntityToAppColorsDomainMapperProvider = appColorsEntityToAppColorsDomainMapperProvider;
    this.appColorsDtoToAppColorsEntityMapperProvider = appColorsDtoToAppColorsEntityMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
    this.canFetchProvider = canFetchProvider;
  }

  /**
   * Each call resolves all twenty-three providers from left to right and returns a new
   * PoisRepositoryImpl. If any provider throws, the exception reaches the caller and the providers
   * after it are never read.
   */
  @Override
  public PoisRepositoryImpl get() {
    return new PoisRepositoryImpl(contextProvider.get(), poiServiceProvider.get(), iconServiceProvider.get(), colorServiceProvider.get(), poiDaoProvider.get(), mapPoiDaoProvider.get(), mapPoiFeatureDaoProvider.get(), tripDaoProvider.get(), iconDaoProvider.get(), appColorsDaoProvider.get(), tripEntityToTripDomainMapperProvider.get(), mapPoisEntityToMapPoisDomainMapperProvider.get(), mapPoisDtoToMapPoisEntityMapperProvider.get(), mapPoiFeatureToFeatureEntityMapperProvider.get(), mapPoiFeatureEntityToFeatureMapperProvider.get(), poiEntityToPoiDomainMapperProvider.get(), poiDtoToPoiEntityMapperProvider.get(), iconsEntityToIconsDomainMapperProvider.get(), iconsDtoToIconsEntityMapperProvider.get(), appColorsEntityToAppColorsDomainMapperProvider.get(), appColorsDtoToAppColorsEntityMapperProvider.get(), fetchDataProvider.get(), canFetchProvider.get());
  }
}
