/*
 * Produces TripsRepositoryImpl objects for Dagger. The factory stores providers for the trip
 * service, the trip DAO, the DTO-to-entity and entity-to-domain trip mappers, FetchData and
 * CanFetch.Multiple. Each get() call resolves all six and passes them to a new repository.
 * TripsRepositoryImpl's static lookupTripById is what RepositoryCallThunk calls for every
 * identifier other than 0.
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.local.dao.TripDao;
import com.cyvonix.inventrip.data.mapper.TripsDtoToTripsEntityMapper;
import com.cyvonix.inventrip.data.mapper.TripsEntityToTripsDomainMapper;
import com.cyvonix.inventrip.data.remote.api.TripService;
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
public final class TripsRepositoryImpl_Factory implements Factory<TripsRepositoryImpl> {
  private final Provider<TripService> tripServiceProvider;

  /**
   * TripDao is also injected into PoisRepositoryImpl, so both repositories depend on the same DAO
   * type.
   */
  private final Provider<TripDao> tripDaoProvider;

  private final Provider<TripsDtoToTripsEntityMapper> tripsDtoToTripsEntityMapperProvider;

  /**
   * PoisRepositoryImpl_Factory requests the same TripsEntityToTripsDomainMapper type under the
   * field name tripEntityToTripDomainMapperProvider.
   */
  private final Provider<TripsEntityToTripsDomainMapper> tripsEntityToTripsDomainMapperProvider;

  private final Provider<FetchData> fetchDataProvider;

  private final Provider<CanFetch.Multiple> canFetchProvider;

  public TripsRepositoryImpl_Factory(Provider<TripService> tripServiceProvider,
      Provider<TripDao> tripDaoProvider,
      Provider<TripsDtoToTripsEntityMapper> tripsDtoToTripsEntityMapperProvider,
      Provider<TripsEntityToTripsDomainMapper> tripsEntityToTripsDomainMapperProvider,
      Provider<FetchData> fetchDataProvider, Provider<CanFetch.Multiple> canFetchProvider) {
    this.tripServiceProvider = tripServiceProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.tripsDtoToTripsEntityMapperProvider = tripsDtoToTripsEntityMapperProvider;
    this.tripsEntityToTripsDomainMapperProvider = tripsEntityToTripsDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
    this.canFetchProvider = canFetchProvider;
  }

  @Override
  public TripsRepositoryImpl get() {
    // Nothing is cached here, so a second get() builds another repository.
    return new TripsRepositoryImpl(tripServiceProvider.get(), tripDaoProvider.get(), tripsDtoToTripsEntityMapperProvider.get(), tripsEntityToTripsDomainMapperProvider.get(), fetchDataProvider.get(), canFetchProvider.get());
  }
}
