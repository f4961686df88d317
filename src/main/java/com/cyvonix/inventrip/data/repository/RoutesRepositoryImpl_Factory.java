/*
 * Creates RoutesRepositoryImpl objects through Dagger's Factory interface from seven providers.
 * These are the trip and path services, the route DAO, a TripsDtoToRoutesEntityMapper, a
 * RoutesEntityToRoutesDomainMapper, FetchData and a CanFetch.Multiple strategy. The constructor
 * only keeps the providers. Each get() call resolves them all and builds a new repository.
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.local.dao.RouteDao;
import com.cyvonix.inventrip.data.mapper.RoutesEntityToRoutesDomainMapper;
import com.cyvonix.inventrip.data.mapper.TripsDtoToRoutesEntityMapper;
import com.cyvonix.inventrip.data.remote.api.PathService;
import com.cyvonix.inventrip.data.remote.api.TripService;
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
public final class RoutesRepositoryImpl_Factory implements Factory<RoutesRepositoryImpl> {
  /**
   * Routes depend on TripService as well as PathService. RoutesRepositoryImpl is also the owner
   * RepositoryCallThunk expects for identifier 0, where it calls the static loadRouteEntity.
   */
  private final Provider<TripService> tripServiceProvider;

  private final Provider<PathService> pathServiceProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<TripsDtoToRoutesEntityMapper> tripsDtoToRoutesEntityMapperProvider;

  private final Provider<RoutesEntityToRoutesDomainMapper> routesEntityToRoutesDomainMapperProvider;

  private final Provider<FetchData> fetchDataProvider;

  /**
   * TripsRepositoryImpl_Factory requests this same CanFetch.Multiple binding, so both repositories
   * receive whatever that binding provides.
   */
  private final Provider<CanFetch.Multiple> canFetchProvider;

  public RoutesRepositoryImpl_Factory(Provider<TripService> tripServiceProvider,
      Provider<PathService> pathServiceProvider, Provider<RouteDao> routeDaoProvider,
      Provider<TripsDtoToRoutesEntityMapper> tripsDtoToRoutesEntityMapperProvider,
      Provider<RoutesEntityToRoutesDomainMapper> routesEntityToRoutesDomainMapperProvider,
      Provider<FetchData> fetchDataProvider, Provider<CanFetch.Multiple> canFetchProvider) {
    this.tripServiceProvider = tripServiceProvider;
    this.pathServiceProvider = pathServiceProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.tripsDtoToRoutesEntityMapperProvider = tripsDtoToRoutesEntityMapperProvider;
    this.routesEntityToRoutesDomainMapperProvider = routesEntityToRoutesDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
    this.canFetchProvider = canFetchProvider;
  }

  @Override
  public RoutesRepositoryImpl get() {
    // Providers are read left to right in constructor order, and a provider that throws stops
    // construction before the later ones are read.
    return new RoutesRepositoryImpl(tripServiceProvider.get(), pathServiceProvider.get(), routeDaoProvider.get(), tripsDtoToRoutesEntityMapperProvider.get(), routesEntityToRoutesDomainMapperProvider.get(), fetchDataProvider.get(), canFetchProvider.get());
  }
}
