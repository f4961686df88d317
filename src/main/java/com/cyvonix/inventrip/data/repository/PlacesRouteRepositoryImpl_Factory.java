/*
 * Supplies PlacesRouteRepositoryImpl objects through Dagger's Factory interface from three
 * providers: the Android Context, the route service and the route DTO mapper. Each get() call
 * reads all three and builds a new repository. Unlike the other repository factories here, it
 * takes no FetchData or CanFetch dependency.
 */
package com.cyvonix.inventrip.data.repository;

import android.content.Context;

import com.cyvonix.inventrip.data.mapper.RouteDtoToRouteDomainMapper;
import com.cyvonix.inventrip.data.remote.api.RouteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesRouteRepositoryImpl_Factory implements Factory<PlacesRouteRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RouteService> routeServiceProvider;

  private final Provider<RouteDtoToRouteDomainMapper> routeDtoToRouteDomainMapperProvider;

  public PlacesRouteRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<RouteService> routeServiceProvider,
      Provider<RouteDtoToRouteDomainMapper> routeDtoToRouteDomainMapperProvider) {
    this.contextProvider = contextProvider;
    this.routeServiceProvider = routeServiceProvider;
    this.routeDtoToRouteDomainMapperProvider = routeDtoToRouteDomainMapperProvider;
  }

  @Override
  public PlacesRouteRepositoryImpl get() {
    // A new repository is built on every call and the providers are asked again each time, so
    // whether the Context or service is shared depends on how they are bound.
    return new PlacesRouteRepositoryImpl(contextProvider.get(), routeServiceProvider.get(), routeDtoToRouteDomainMapperProvider.get());
  }
}
