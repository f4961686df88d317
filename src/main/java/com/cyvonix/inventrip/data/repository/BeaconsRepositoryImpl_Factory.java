/*
 * Builds BeaconsRepositoryImpl for Dagger from five providers: a beacon service, a beacon DAO, two
 * beacon mappers and a SharedPrefHelper. The constructor only stores the providers. get() resolves
 * all five and hands them to a new repository, once per call.
 */
package com.cyvonix.inventrip.data.repository;

import com.cyvonix.inventrip.data.local.dao.BeaconsDao;
import com.cyvonix.inventrip.data.mapper.BeaconDtoToBeaconEntityMapper;
import com.cyvonix.inventrip.data.mapper.BeaconEntityToBeaconMapper;
import com.cyvonix.inventrip.data.remote.api.BeaconService;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BeaconsRepositoryImpl_Factory implements Factory<BeaconsRepositoryImpl> {
  private final Provider<BeaconService> beaconServiceProvider;

  /**
   * Holds the BeaconsDao source, which is passed second, right after the service.
   */
  private final Provider<BeaconsDao> daoProvider;

  private final Provider<BeaconDtoToBeaconEntityMapper> beaconDtoToBeaconEntityMapperProvider;

  private final Provider<BeaconEntityToBeaconMapper> beaconEntityToBeaconMapperProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  /**
   * Final fields are set only here, once. A null provider is kept as is and fails only when get()
   * calls it.
   */
  public BeaconsRepositoryImpl_Factory(Provider<BeaconService> beaconServiceProvider,
      Provider<BeaconsDao> daoProvider,
      Provider<BeaconDtoToBeaconEntityMapper> beaconDtoToBeaconEntityMapperProvider,
      Provider<BeaconEntityToBeaconMapper> beaconEntityToBeaconMapperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.beaconServiceProvider = beaconServiceProvider;
    this.daoProvider = daoProvider;
    this.beaconDtoToBeaconEntityMapperProvider = beaconDtoToBeaconEntityMapperProvider;
    this.beaconEntityToBeaconMapperProvider = beaconEntityToBeaconMapperProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public BeaconsRepositoryImpl get() {
    // Each call makes a new repository and queries every provider again, so repositories share
    // only what the providers themselves hand back.
    return new BeaconsRepositoryImpl(beaconServiceProvider.get(), daoProvider.get(), beaconDtoToBeaconEntityMapperProvider.get(), beaconEntityToBeaconMapperProvider.get(), sharedPrefHelperProvider.get());
  }
}
