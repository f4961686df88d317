/*
 * Dagger factory for WeatherService: get asks retrofitProvider for a Retrofit instance and passes
 * it, along with ServiceModule.INSTANCE and the WeatherService class, to
 * SpeechIntentHelper.createService, then casts the result.
 */
package com.cyvonix.inventrip.di;

import com.cyvonix.inventrip.data.remote.api.WeatherService;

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
public final class ServiceModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  private Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWeatherServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherService get() {
    // The provider is consulted on each get call; no service is stored in this factory.
    Retrofit retrofit = retrofitProvider.get();
    return (WeatherService) SpeechIntentHelper.createService(ServiceModule.INSTANCE, retrofit, "retrofit",
        WeatherService.class, "create(...)");
  }
}
