/*
 * Lets Dagger build AudioRepositoryImpl by holding one Provider per constructor dependency: an
 * audio service, an audio type DAO, three mappers and a FetchData. Nothing is resolved when the
 * factory is made. Each get() call asks every provider for a value and passes the six results, in
 * constructor order, to a new repository. The factory keeps no repository, so any reuse of one
 * instance must come from whoever calls get().
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.local.dao.AudioTypeDao;
import com.cyvonix.inventrip.data.mapper.AudioDtoToAudioDomainMapper;
import com.cyvonix.inventrip.data.mapper.AudioTypeDtoToAudioTypeEntityMapper;
import com.cyvonix.inventrip.data.mapper.AudioTypeEntityToAudioTypeDomainMapper;
import com.cyvonix.inventrip.data.remote.api.AudioService;
import com.cyvonix.inventrip.data.repository.core.FetchData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioRepositoryImpl_Factory implements Factory<AudioRepositoryImpl> {
  /**
   * Providers rather than instances are stored, so a dependency is fetched only when get() runs,
   * and fetched again on each call.
   */
  private final Provider<AudioService> audioServiceProvider;

  private final Provider<AudioTypeDao> audioTypeDaoProvider;

  private final Provider<AudioDtoToAudioDomainMapper> audioDtoToAudioDomainMapperProvider;

  private final Provider<AudioTypeDtoToAudioTypeEntityMapper> audioTypeDtoToAudioTypeEntityMapperProvider;

  private final Provider<AudioTypeEntityToAudioTypeDomainMapper> audioTypeEntityToAudioTypeDomainMapperProvider;

  private final Provider<FetchData> fetchDataProvider;

  public AudioRepositoryImpl_Factory(Provider<AudioService> audioServiceProvider,
      Provider<AudioTypeDao> audioTypeDaoProvider,
      Provider<AudioDtoToAudioDomainMapper> audioDtoToAudioDomainMapperProvider,
      Provider<AudioTypeDtoToAudioTypeEntityMapper> audioTypeDtoToAudioTypeEntityMapperProvider,
      Provider<AudioTypeEntityToAudioTypeDomainMapper> audioTypeEntityToAudioTypeDomainMapperProvider,
      Provider<FetchData> fetchDataProvider) {
    this.audioServiceProvider = audioServiceProvider;
    this.audioTypeDaoProvider = audioTypeDaoProvider;
    this.audioDtoToAudioDomainMapperProvider = audioDtoToAudioDomainMapperProvider;
    this.audioTypeDtoToAudioTypeEntityMapperProvider = audioTypeDtoToAudioTypeEntityMapperProvider;
    this.audioTypeEntityToAudioTypeDomainMapperProvider = audioTypeEntityToAudioTypeDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
  }

  @Override
  public AudioRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in this order, and that
    // order must match the AudioRepositoryImpl constructor's parameters.
    return new AudioRepositoryImpl(audioServiceProvider.get(), audioTypeDaoProvider.get(), audioDtoToAudioDomainMapperProvider.get(), audioTypeDtoToAudioTypeEntityMapperProvider.get(), audioTypeEntityToAudioTypeDomainMapperProvider.get(), fetchDataProvider.get());
  }
}
