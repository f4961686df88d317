/*
 * Builds EventRepositoryImpl objects through Dagger's Factory interface. Four providers are stored
 * when the factory is made, and each get() call reads every provider once and passes the results
 * to a new EventRepositoryImpl. No instance is kept, so every get() call returns a different
 * repository.
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.mapper.PoiDtoToEventDomainMapper;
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
public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<PoiService> poiServiceProvider;

  private final Provider<PoiDtoToEventDomainMapper> poiDtoToEventDomainMapperProvider;

  private final Provider<FetchData> fetchDataProvider;

  /**
   * This is the only repository factory in this package that asks for the ApiResponseMultiple
   * variant of CanFetch; the others take Single, Multiple or no CanFetch at all.
   */
  private final Provider<CanFetch.ApiResponseMultiple> canFetchProvider;

  public EventRepositoryImpl_Factory(Provider<PoiService> poiServiceProvider,
      Provider<PoiDtoToEventDomainMapper> poiDtoToEventDomainMapperProvider,
      Provider<FetchData> fetchDataProvider,
      Provider<CanFetch.ApiResponseMultiple> canFetchProvider) {
    this.poiServiceProvider = poiServiceProvider;
    this.poiDtoToEventDomainMapperProvider = poiDtoToEventDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
    this.canFetchProvider = canFetchProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Arguments are read left to right in the order the repository constructor takes them; if a
    // provider throws, no repository is built.
    return new EventRepositoryImpl(poiServiceProvider.get(), poiDtoToEventDomainMapperProvider.get(), fetchDataProvider.get(), canFetchProvider.get());
  }
}
