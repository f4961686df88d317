/*
 * Dagger factory for TouristService: get asks retrofitProvider for a Retrofit instance and passes
 * it, along with ServiceModule.INSTANCE and the TouristService class, to
 * SpeechIntentHelper.createService, then casts the result.
 */
package com.cyvonix.inventrip.di;

import com.cyvonix.inventrip.data.remote.api.TouristService;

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
public final class ServiceModule_ProvideTouristServiceFactory implements Factory<TouristService> {
  private Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTouristServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TouristService get() {
    // The provider is consulted on each get call; no service is stored in this factory.
    Retrofit retrofit = retrofitProvider.get();
    return (TouristService) SpeechIntentHelper.createService(ServiceModule.INSTANCE, retrofit, "retrofit",
        TouristService.class, "create(...)");
  }
}
