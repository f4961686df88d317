/*
 * Dagger factory for RouteService: get asks retrofitProvider for a Retrofit instance and passes
 * it, along with ServiceModule.INSTANCE and the RouteService class, to
 * SpeechIntentHelper.createService, then casts the result.
 */
package com.cyvonix.inventrip.di;

import com.cyvonix.inventrip.data.remote.api.RouteService;

import util.SpeechIntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ServiceModule_ProvidePlacesRouteServiceFactory implements Factory<RouteService> {
  private Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePlacesRouteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteService get() {
    // The provider is consulted on each get call; no service is stored in this factory.
    Retrofit retrofit = retrofitProvider.get();
    return (RouteService) SpeechIntentHelper.createService(ServiceModule.INSTANCE, retrofit, "retrofit",
        RouteService.class, "create(...)");
  }
}
