/*
 * Dagger factory for PathService: get takes the Retrofit instance from retrofitProvider and hands
 * it, with ServiceModule.INSTANCE and the PathService class, to SpeechIntentHelper.createService,
 * casting what comes back.
 */
package com.cyvonix.inventrip.di;

import com.cyvonix.inventrip.data.remote.api.PathService;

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
public final class ServiceModule_ProvidePathServiceFactory implements Factory<PathService> {
  private Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePathServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PathService get() {
    // Fetched on every get call; this factory keeps no built service between calls.
    Retrofit retrofit = retrofitProvider.get();
    return (PathService) SpeechIntentHelper.createService(ServiceModule.INSTANCE, retrofit, "retrofit",
        PathService.class, "create(...)");
  }
}
