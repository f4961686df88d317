/*
 * Supplies DestinationDetailRepositoryImpl to Dagger from twelve providers: an Android Context,
 * weather, tourist and issue services, four DAOs, three mappers and a FetchData. The constructor
 * only keeps the providers. Each get() call asks all twelve for values, in the repository
 * constructor's parameter order, and returns a new repository built from them. The factory caches
 * no repository.
 */
package com.cyvonix.inventrip.data.repository;

import android.content.Context;

import com.cyvonix.inventrip.data.local.dao.DestinationDao;
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao;
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao;
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao;
import com.cyvonix.inventrip.data.mapper.DestinationDtoToDestinationEntityMapper;
import com.cyvonix.inventrip.data.mapper.DestinationEntityToDestinationDomainMapper;
import com.cyvonix.inventrip.data.mapper.TouristTypeEntityToTouristTypeDomainMapper;
import com.cyvonix.inventrip.data.remote.api.IssueService;
import com.cyvonix.inventrip.data.remote.api.TouristService;
import com.cyvonix.inventrip.data.remote.api.WeatherService;
import com.cyvonix.inventrip.data.repository.core.FetchData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DestinationDetailRepositoryImpl_Factory implements Factory<DestinationDetailRepositoryImpl> {
  /**
   * Context comes first, as in ConnectionsRepositoryImpl_Factory, and is filled from whatever
   * Context binding the graph holds.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<TouristService> touristServiceProvider;

  private final Provider<IssueService> issueServiceProvider;

  private final Provider<DestinationDao> destinationDaoProvider;

  /**
   * Dagger injects by the DestinationTouristTypeDao type; the field name plays no part in wiring.
   */
  private final Provider<DestinationTouristTypeDao> destinationTouristTypesDaoProvider;

  /**
   * Likewise matched by its DestinationTouristNetworkDao type only.
   */
  private final Provider<DestinationTouristNetworkDao> destinationDestinationTouristNetworkDaoProvider;

  /**
   * A separate DAO type from DestinationTouristTypeDao. Both go to the repository, sixth and
   * eighth in the argument list.
   */
  private final Provider<TouristTypeDao> touristTypeDaoProvider;

  private final Provider<DestinationDtoToDestinationEntityMapper> destinationDtoToDestinationEntityMapperProvider;

  private final Provider<DestinationEntityToDestinationDomainMapper> destinationEntityToDestinationDomainMapperProvider;

  private final Provider<TouristTypeEntityToTouristTypeDomainMapper> touristTypeEntityToTouristTypeDomainMapperProvider;

  /**
   * The same FetchData type is the last dependency of each FetchData-using repository factory in
   * this package, so a change to its binding reaches all of them.
   */
  private final Provider<FetchData> fetchDataProvider;

  /**
   * Takes providers in the same order as get() passes their values, which keeps the two lists easy
   * to compare when editing.
   */
  public DestinationDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<TouristService> touristServiceProvider,
      Provider<IssueService> issueServiceProvider, Provider<DestinationDao> destinationDaoProvider,
      Provider<DestinationTouristTypeDao> destinationTouristTypesDaoProvider,
      Provider<DestinationTouristNetworkDao> destinationDestinationTouristNetworkDaoProvider,
      Provider<TouristTypeDao> touristTypeDaoProvider,
      Provider<DestinationDtoToDestinationEntityMapper> destinationDtoToDestinationEntityMapperProvider,
      Provider<DestinationEntityToDestinationDomainMapper> destinationEntityToDestinationDomainMapperProvider,
      Provider<TouristTypeEntityToTouristTypeDomainMapper> touristTypeEntityToTouristTypeDomainMapperProvider,
      Provider<FetchData> fetchDataProvider) {
    // Assignments only. A null provider is stored unchecked and surfaces as a NullPointerException
    // at the first get().
    this.contextProvider = contextProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.touristServiceProvider = touristServiceProvider;
    this.issueServiceProvider = issueServiceProvider;
    this.destinationDaoProvider = destinationDaoProvider;
    this.destinationTouristTypesDaoProvider = destinationTouristTypesDaoProvider;
    this.destinationDestinationTouristNetworkDaoProvider = destinationDestinationTouristNetworkDaoProvider;
    this.touristTypeDaoProvider = touristTypeDaoProvider;
    this.destinationDtoToDestinationEntityMapperProvider = destinationDtoToDestinationEntityMapperProvider;
    this.destinationEntityToDestinationDomainMapperProvider = destinationEntityToDestinationDomainMapperProvider;
    this.touristTypeEntityToTouristTypeDomainMapperProvider = touristTypeEntityToTouristTypeDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
  }

  @Override
  public DestinationDetailRepositoryImpl get() {
    // Every call resolves twelve providers, including the Context, and builds a fresh repository.
    // Callers that need one shared instance must hold on to the result.
    return new DestinationDetailRepositoryImpl(contextProvider.get(), weatherServiceProvider.get(), touristServiceProvider.get(), issueServiceProvider.get(), destinationDaoProvider.get(), destinationTouristTypesDaoProvider.get(), destinationDestinationTouristNetworkDaoProvider.get(), touristTypeDaoProvider.get(), destinationDtoToDestinationEntityMapperProvider.get(), destinationEntityToDestinationDomainMapperProvider.get(), touristTypeEntityToTouristTypeDomainMapperProvider.get(), fetchDataProvider.get());
  }
}
