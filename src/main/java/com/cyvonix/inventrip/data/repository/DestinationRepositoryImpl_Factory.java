/*
 * Provides DestinationRepositoryImpl to Dagger from seven providers: a tourist service, three
 * destination DAOs, two destination mappers and a FetchData. It uses a subset of the dependencies
 * taken by DestinationDetailRepositoryImpl_Factory, without its Context, weather and issue
 * services, TouristTypeDao or tourist-type mapper. Each get() builds a new repository from freshly
 * resolved values.
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.local.dao.DestinationDao;
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao;
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao;
import com.cyvonix.inventrip.data.mapper.DestinationDtoToDestinationEntityMapper;
import com.cyvonix.inventrip.data.mapper.DestinationEntityToDestinationDomainMapper;
import com.cyvonix.inventrip.data.remote.api.TouristService;
import com.cyvonix.inventrip.data.repository.core.FetchData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DestinationRepositoryImpl_Factory implements Factory<DestinationRepositoryImpl> {
  private final Provider<TouristService> touristServiceProvider;

  private final Provider<DestinationDao> destinationDaoProvider;

  /**
   * Same DestinationTouristTypeDao type that the detail factory stores under a different field
   * name; Dagger binds both from the type.
   */
  private final Provider<DestinationTouristTypeDao> destinationTouristTypeDaoProvider;

  private final Provider<DestinationTouristNetworkDao> destinationTouristNetworkDaoProvider;

  private final Provider<DestinationDtoToDestinationEntityMapper> destinationDtoToDestinationEntityMapperProvider;

  private final Provider<DestinationEntityToDestinationDomainMapper> destinationEntityToDestinationDomainMapperProvider;

  /**
   * Last argument, as in every factory here that takes FetchData.
   */
  private final Provider<FetchData> fetchDataProvider;

  /**
   * Parameter order fixes how the caller must pass the providers and matches the argument order in
   * get().
   */
  public DestinationRepositoryImpl_Factory(Provider<TouristService> touristServiceProvider,
      Provider<DestinationDao> destinationDaoProvider,
      Provider<DestinationTouristTypeDao> destinationTouristTypeDaoProvider,
      Provider<DestinationTouristNetworkDao> destinationTouristNetworkDaoProvider,
      Provider<DestinationDtoToDestinationEntityMapper> destinationDtoToDestinationEntityMapperProvider,
      Provider<DestinationEntityToDestinationDomainMapper> destinationEntityToDestinationDomainMapperProvider,
      Provider<FetchData> fetchDataProvider) {
    // Stores providers only; nothing is resolved until get().
    this.touristServiceProvider = touristServiceProvider;
    this.destinationDaoProvider = destinationDaoProvider;
    this.destinationTouristTypeDaoProvider = destinationTouristTypeDaoProvider;
    this.destinationTouristNetworkDaoProvider = destinationTouristNetworkDaoProvider;
    this.destinationDtoToDestinationEntityMapperProvider = destinationDtoToDestinationEntityMapperProvider;
    this.destinationEntityToDestinationDomainMapperProvider = destinationEntityToDestinationDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
  }

  @Override
  public DestinationRepositoryImpl get() {
    // Seven provider calls run in constructor order. The result is never reused by this factory,
    // so two calls give two distinct repositories.
    return new DestinationRepositoryImpl(touristServiceProvider.get(), destinationDaoProvider.get(), destinationTouristTypeDaoProvider.get(), destinationTouristNetworkDaoProvider.get(), destinationDtoToDestinationEntityMapperProvider.get(), destinationEntityToDestinationDomainMapperProvider.get(), fetchDataProvider.get());
  }
}
