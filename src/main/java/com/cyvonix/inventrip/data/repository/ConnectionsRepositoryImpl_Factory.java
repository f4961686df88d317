/*
 * Wires ConnectionsRepositoryImpl together for Dagger from nineteen providers. These are an
 * Android Context, POI and trip services, a ParseWeb, four DAOs (connections, trip, route, POI)
 * and eleven mapper objects. The constructor only stores providers and calls none of them. Each
 * get() resolves all nineteen in the repository constructor's parameter order and builds a new
 * repository from the results. The factory itself holds no repository between calls.
 */
package com.cyvonix.inventrip.data.repository;

import android.content.Context;

import com.cyvonix.inventrip.data.local.dao.ConnectionsDao;
import com.cyvonix.inventrip.data.local.dao.PoiDao;
import com.cyvonix.inventrip.data.local.dao.RouteDao;
import com.cyvonix.inventrip.data.local.dao.TripDao;
import com.cyvonix.inventrip.data.mapper.BeaconToConnectionEntityMapper;
import com.cyvonix.inventrip.data.mapper.ConnectionEntityToConnectionListModelMapper;
import com.cyvonix.inventrip.data.mapper.ParseWebResponseToConnectionEntityMapper;
import com.cyvonix.inventrip.data.mapper.PoiDtoToPoiEntityMapper;
import com.cyvonix.inventrip.data.mapper.PoisDtoToConnectionEntityMapper;
import com.cyvonix.inventrip.data.mapper.PoisEntityToConnectionEntityMapper;
import com.cyvonix.inventrip.data.mapper.RouteEntityToConnectionEntityMapper;
import com.cyvonix.inventrip.data.mapper.TripsDtoToConnectionEntityMapper;
import com.cyvonix.inventrip.data.mapper.TripsDtoToRouteEntityMapper;
import com.cyvonix.inventrip.data.mapper.TripsDtoToTripsEntityMapper;
import com.cyvonix.inventrip.data.mapper.TripsEntityToConnectionEntityMapper;
import com.cyvonix.inventrip.data.remote.api.PoiService;
import com.cyvonix.inventrip.data.remote.api.TripService;
import com.cyvonix.inventrip.data.remote.webparser.ParseWeb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectionsRepositoryImpl_Factory implements Factory<ConnectionsRepositoryImpl> {
  /**
   * The Android Context is resolved with the rest at get() time and passed first to the
   * repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PoiService> poiServiceProvider;

  private final Provider<TripService> tripServiceProvider;

  /**
   * Typed by the ParseWeb interface; the concrete object comes from whatever binding supplies this
   * provider, not from this factory.
   */
  private final Provider<ParseWeb> parseWebProvider;

  /**
   * The four DAO providers come after the services and ParseWeb and before the mappers, matching
   * their positions in get().
   */
  private final Provider<ConnectionsDao> connectionsDaoProvider;

  private final Provider<TripDao> tripDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<PoiDao> poiDaoProvider;

  /**
   * The eleven mapper providers start here and fill positions nine through nineteen of the
   * constructor call.
   */
  private final Provider<PoiDtoToPoiEntityMapper> poiDtoToPoiEntityMapperProvider;

  /**
   * Dagger matches this provider by its type, TripsDtoToTripsEntityMapper, not by the field name.
   */
  private final Provider<TripsDtoToTripsEntityMapper> tripDtoToTripEntityMapperProvider;

  /**
   * Likewise matched by its type, TripsDtoToRouteEntityMapper.
   */
  private final Provider<TripsDtoToRouteEntityMapper> tripDtoToRouteEntityMapperProvider;

  private final Provider<RouteEntityToConnectionEntityMapper> routeEntityToConnectionEntityMapperProvider;

  private final Provider<TripsEntityToConnectionEntityMapper> tripsEntityToConnectionEntityMapperProvider;

  private final Provider<PoisEntityToConnectionEntityMapper> poisEntityToConnectionEntityMapperProvider;

  private final Provider<TripsDtoToConnectionEntityMapper> tripsDtoToConnectionEntityMapperProvider;

  private final Provider<PoisDtoToConnectionEntityMapper> poisDtoToConnectionEntityMapperProvider;

  private final Provider<ParseWebResponseToConnectionEntityMapper> parseWebResponseToConnectionEntityMapperProvider;

  private final Provider<BeaconToConnectionEntityMapper> beaconToConnectionEntityMapperProvider;

  /**
   * Last dependency, passed as the nineteenth argument.
   */
  private final Provider<ConnectionEntityToConnectionListModelMapper> connectionEntityToConnectionListModelMapperProvider;

  /**
   * Parameter order here is the order in which the caller must pass providers, and it mirrors both
   * the field list and the argument list in get().
   */
  public ConnectionsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PoiService> poiServiceProvider, Provider<TripService> tripServiceProvider,
      Provider<ParseWeb> parseWebProvider, Provider<ConnectionsDao> connectionsDaoProvider,
      Provider<TripDao> tripDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<PoiDao> poiDaoProvider,
      Provider<PoiDtoToPoiEntityMapper> poiDtoToPoiEntityMapperProvider,
      Provider<TripsDtoToTripsEntityMapper> tripDtoToTripEntityMapperProvider,
      Provider<TripsDtoToRouteEntityMapper> tripDtoToRouteEntityMapperProvider,
      Provider<RouteEntityToConnectionEntityMapper> routeEntityToConnectionEntityMapperProvider,
      Provider<TripsEntityToConnectionEntityMapper> tripsEntityToConnectionEntityMapperProvider,
      Provider<PoisEntityToConnectionEntityMapper> poisEntityToConnectionEntityMapperProvider,
      Provider<TripsDtoToConnectionEntityMapper> tripsDtoToConnectionEntityMapperProvider,
      Provider<PoisDtoToConnectionEntityMapper> poisDtoToConnectionEntityMapperProvider,
      Provider<ParseWebResponseToConnectionEntityMapper> parseWebResponseToConnectionEntityMapperProvider,
      Provider<BeaconToConnectionEntityMapper> beaconToConnectionEntityMapperProvider,
      Provider<ConnectionEntityToConnectionListModelMapper> connectionEntityToConnectionListModelMapperProvider) {
    // Only stores references. No provider is called here, so no dependency value is created until
    // get() runs.
    this.contextProvider = contextProvider;
    this.poiServiceProvider = poiServiceProvider;
    this.tripServiceProvider = tripServiceProvider;
    this.parseWebProvider = parseWebProvider;
    this.connectionsDaoProvider = connectionsDaoProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.poiDaoProvider = poiDaoProvider;
    this.poiDtoToPoiEntityMapperProvider = poiDtoToPoiEntityMapperProvider;
    this.tripDtoToTripEntityMapperProvider = tripDtoToTripEntityMapperProvider;
    this.tripDtoToRouteEntityMapperProvider = tripDtoToRouteEntityMapperProvider;
    this.routeEntityToConnectionEntityMapperProvider = routeEntityToConnectionEntityMapperProvider;
    this.tripsEntityToConnectionEntityMapperProvider = tripsEntityToConnectionEntityMapperProvider;
    this.poisEntityToConnectionEntityMapperProvider = poisEntityToConnectionEntityMapperProvider;
    this.tripsDtoToConnectionEntityMapperProvider = tripsDtoToConnectionEntityMapperProvider;
    this.poisDtoToConnectionEntityMapperProvider = poisDtoToConnectionEntityMapperProvider;
    this.parseWebResponseToConnectionEntityMapperProvider = parseWebResponseToConnectionEntityMapperProvider;
    this.beaconToConnectionEntityMapperProvider = beaconToConnectionEntityMapperProvider;
    this.connectionEntityToConnectionListModelMapperProvider = connectionEntityToConnectionListModelMapperProvider;
  }

  /**
   * Returns a new ConnectionsRepositoryImpl every time. The factory caches nothing, so if one
   * shared repository is needed, the caller of get() has to keep it.
   */
  @Override
  public ConnectionsRepositoryImpl get() {
    // Nineteen provider calls run left to right each time, and their results go to the constructor
    // by position. Adding or removing a dependency means changing the field, constructor
    // parameter, assignment and this argument list together, in matching order.
    return new ConnectionsRepositoryImpl(contextProvider.get(), poiServiceProvider.get(), tripServiceProvider.get(), parseWebProvider.get(), connectionsDaoProvider.get(), tripDaoProvider.get(), routeDaoProvider.get(), poiDaoProvider.get(), poiDtoToPoiEntityMapperProvider.get(), tripDtoToTripEntityMapperProvider.get(), tripDtoToRouteEntityMapperProvider.get(), routeEntityToConnectionEntityMapperProvider.get(), tripsEntityToConnectionEntityMapperProvider.get(), poisEntityToConnectionEntityMapperProvider.get(), tripsDtoToConnectionEntityMapperProvider.get(), poisDtoToConnectionEntityMapperProvider.get(), parseWebResponseToConnectionEntityMapperProvider.get(), beaconToConnectionEntityMapperProvider.get(), connectionEntityToConnectionListModelMapperProvider.get());
  }
}
