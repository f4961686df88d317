/*
 * Dagger factory for AudioService: get takes the Retrofit instance from retrofitProvider and hands
 * it, with ServiceModule.INSTANCE and the AudioService class, to SpeechIntentHelper.createService,
 * casting what comes back.
 */
package com.cyvonix.inventrip.di;

import com.cyvonix.inventrip.data.remote.api.AudioService;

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
public final class ServiceModule_ProvideAudioServiceFactory implements Factory<AudioService> {
  private Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAudioServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioService get() {
    // Fetched on every get call; this factory keeps no built service between calls.
    Retrofit retrofit = retrofitProvider.get();
    return (AudioService) SpeechIntentHelper.createService(ServiceModule.INSTANCE, retrofit, "retrofit",
        AudioService.class, "create(...)");
  }
}
