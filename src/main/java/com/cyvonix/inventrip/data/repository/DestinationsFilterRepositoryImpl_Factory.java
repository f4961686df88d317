/*
 * Builds DestinationsFilterRepositoryImpl for Dagger from eighteen providers: tourist and geo
 * services, five DAOs, ten mappers and a FetchData. The DAOs cover tourist types, tourist
 * networks, continents, regions and countries. Each of these five kinds has two mapper types, one
 * named from DTO to entity and one from entity to domain. The constructor only stores providers.
 * get() resolves all eighteen, in the repository constructor's parameter order, and returns a new
 * repository on every call.
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.local.dao.ContinentsDao;
import com.cyvonix.inventrip.data.local.dao.CountriesDao;
import com.cyvonix.inventrip.data.local.dao.RegionsDao;
import com.cyvonix.inventrip.data.local.dao.TouristNetworkDao;
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao;
import com.cyvonix.inventrip.data.mapper.ContinentDtoToContinentEntityMapper;
import com.cyvonix.inventrip.data.mapper.ContinentEntityToContinentDomainMapper;
import com.cyvonix.inventrip.data.mapper.CountryDtoToCountryEntityMapper;
import com.cyvonix.inventrip.data.mapper.CountryEntityToCountryDomainMapper;
import com.cyvonix.inventrip.data.mapper.RegionDtoToRegionEntityMapper;
import com.cyvonix.inventrip.data.mapper.RegionEntityToRegionDomainMapper;
import com.cyvonix.inventrip.data.mapper.TouristNetworkDtoToTouristNetworkEntityMapper;
import com.cyvonix.inventrip.data.mapper.TouristNetworkEntityToTouristNetworkDomainMapper;
import com.cyvonix.inventrip.data.mapper.TouristTypeDtoToTouristTypeEntityMapper;
import com.cyvonix.inventrip.data.mapper.TouristTypeEntityToTouristTypeDomainMapper;
import com.cyvonix.inventrip.data.remote.api.GeoService;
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
public final class DestinationsFilterRepositoryImpl_Factory implements Factory<DestinationsFilterRepositoryImpl> {
  /**
   * TouristService is also used by both destination factories. Here it comes first, before
   * GeoService.
   */
  private final Provider<TouristService> touristServiceProvider;

  /**
   * GeoService appears only in this factory among those shown.
   */
  private final Provider<GeoService> geoServiceProvider;

  /**
   * The five DAO providers run from here in the order tourist type, tourist network, continents,
   * regions, countries.
   */
  private final Provider<TouristTypeDao> touristTypeDaoProvider;

  private final Provider<TouristNetworkDao> touristNetworkDaoProvider;

  private final Provider<ContinentsDao> continentsDaoProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  private final Provider<CountriesDao> countriesDaoProvider;

  /**
   * The ten mapper providers start here as five pairs, each a DTO-to-entity mapper followed by an
   * entity-to-domain mapper of the same kind.
   */
  private final Provider<TouristTypeDtoToTouristTypeEntityMapper> touristTypeDtoToTouristTypeEntityMapperProvider;

  private final Provider<TouristTypeEntityToTouristTypeDomainMapper> touristTypeEntityToTouristTypeDomainMapperProvider;

  private final Provider<TouristNetworkDtoToTouristNetworkEntityMapper> touristNetworkDtoToTouristNetworkEntityMapperProvider;

  private final Provider<TouristNetworkEntityToTouristNetworkDomainMapper> touristNetworkEntityToTouristNetworkDomainMapperProvider;

  /**
   * The pairs for continent, country and region follow. Countries come before regions here, the
   * reverse of the DAO order, so check both lists when inserting a new kind.
   */
  private final Provider<ContinentDtoToContinentEntityMapper> continentDtoToContinentEntityMapperProvider;

  private final Provider<ContinentEntityToContinentDomainMapper> continentEntityToContinentDomainMapperProvider;

  private final Provider<CountryDtoToCountryEntityMapper> countryDtoToCountryEntityMapperProvider;

  private final Provider<CountryEntityToCountryDomainMapper> countryEntityToCountryDomainMapperProvider;

  private final Provider<RegionDtoToRegionEntityMapper> regionDtoToRegionEntityMapperProvider;

  /**
   * Final mapper, passed as argument seventeen, just before FetchData.
   */
  private final Provider<RegionEntityToRegionDomainMapper> regionEntityToRegionDomainMapperProvider;

  /**
   * FetchData is last, after all mappers, as in the other factories that take it.
   */
  private final Provider<FetchData> fetchDataProvider;

  /**
   * Eighteen parameters in field order. The caller must pass them in this order, and get()
   * forwards their values in the same order.
   */
  public DestinationsFilterRepositoryImpl_Factory(Provider<TouristService> touristServiceProvider,
      Provider<GeoService> geoServiceProvider, Provider<TouristTypeDao> touristTypeDaoProvider,
      Provider<TouristNetworkDao> touristNetworkDaoProvider,
      Provider<ContinentsDao> continentsDaoProvider, Provider<RegionsDao> regionsDaoProvider,
      Provider<CountriesDao> countriesDaoProvider,
      Provider<TouristTypeDtoToTouristTypeEntityMapper> touristTypeDtoToTouristTypeEntityMapperProvider,
      Provider<TouristTypeEntityToTouristTypeDomainMapper> touristTypeEntityToTouristTypeDomainMapperProvider,
      Provider<TouristNetworkDtoToTouristNetworkEntityMapper> touristNetworkDtoToTouristNetworkEntityMapperProvider,
      Provider<TouristNetworkEntityToTouristNetworkDomainMapper> touristNetworkEntityToTouristNetworkDomainMapperProvider,
      Provider<ContinentDtoToContinentEntityMapper> continentDtoToContinentEntityMapperProvider,
      Provider<ContinentEntityToContinentDomainMapper> continentEntityToContinentDomainMapperProvider,
      Provider<CountryDtoToCountryEntityMapper> countryDtoToCountryEntityMapperProvider,
      Provider<CountryEntityToCountryDomainMapper> countryEntityToCountryDomainMapperProvider,
      Provider<RegionDtoToRegionEntityMapper> regionDtoToRegionEntityMapperProvider,
      Provider<RegionEntityToRegionDomainMapper> regionEntityToRegionDomainMapperProvider,
      Provider<FetchData> fetchDataProvider) {
    // Assignments only. No provider is called while the factory is built, and a null provider
    // would fail only on the first get().
    this.touristServiceProvider = touristServiceProvider;
    this.geoServiceProvider = geoServiceProvider;
    this.touristTypeDaoProvider = touristTypeDaoProvider;
    this.touristNetworkDaoProvider = touristNetworkDaoProvider;
    this.continentsDaoProvider = continentsDaoProvider;
    this.regionsDaoProvider = regionsDaoProvider;
    this.countriesDaoProvider = countriesDaoProvider;
    this.touristTypeDtoToTouristTypeEntityMapperProvider = touristTypeDtoToTouristTypeEntityMapperProvider;
    this.touristTypeEntityToTouristTypeDomainMapperProvider = touristTypeEntityToTouristTypeDomainMapperProvider;
    this.touristNetworkDtoToTouristNetworkEntityMapperProvider = touristNetworkDtoToTouristNetworkEntityMapperProvider;
    this.touristNetworkEntityToTouristNetworkDomainMapperProvider = touristNetworkEntityToTouristNetworkDomainMapperProvider;
    this.continentDtoToContinentEntityMapperProvider = continentDtoToContinentEntityMapperProvider;
    this.continentEntityToContinentDomainMapperProvider = continentEntityToContinentDomainMapperProvider;
    this.countryDtoToCountryEntityMapperProvider = countryDtoToCountryEntityMapperProvider;
    this.countryEntityToCountryDomainMapperProvider = countryEntityToCountryDomainMapperProvider;
    this.regionDtoToRegionEntityMapperProvider = regionDtoToRegionEntityMapperProvider;
    this.regionEntityToRegionDomainMapperProvider = regionEntityToRegionDomainMapperProvider;
    this.fetchDataProvider = fetchDataProvider;
  }

  /**
   * Returns a new repository on every call. The factory keeps no reference to it, so sharing one
   * instance is left to the code that calls get().
   */
  @Override
  public DestinationsFilterRepositoryImpl get() {
    // Providers are queried left to right, eighteen calls per repository, and the arguments bind
    // to constructor parameters by position. A new dependency therefore needs a field, constructor
    // parameter, assignment and argument added at the same position.
    return new DestinationsFilterRepositoryImpl(touristServiceProvider.get(), geoServiceProvider.get(), touristTypeDaoProvider.get(), touristNetworkDaoProvider.get(), continentsDaoProvider.get(), regionsDaoProvider.get(), countriesDaoProvider.get(), touristTypeDtoToTouristTypeEntityMapperProvider.get(), touristTypeEntityToTouristTypeDomainMapperProvider.get(), touristNetworkDtoToTouristNetworkEntityMapperProvider.get(), touristNetworkEntityToTouristNetworkDomainMapperProvider.get(), continentDtoToContinentEntityMapperProvider.get(), continentEntityToContinentDomainMapperProvider.get(), countryDtoToCountryEntityMapperProvider.get(), countryEntityToCountryDomainMapperProvider.get(), regionDtoToRegionEntityMapperProvider.get(), regionEntityToRegionDomainMapperProvider.get(), fetchDataProvider.get());
  }
}
