/*
 * Produces TouristNetworkDtoToTouristNetworkEntityMapper objects for Dagger. The factory has no
 * dependencies, so a single instance lives in InstanceHolder and create() returns it. Both get()
 * and the static newInstance() end in a plain constructor call, which gives a new mapper each
 * time.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TouristNetworkDtoToTouristNetworkEntityMapper_Factory implements Factory<TouristNetworkDtoToTouristNetworkEntityMapper> {
  @Override
  public TouristNetworkDtoToTouristNetworkEntityMapper get() {
    return newInstance();
  }

  public static TouristNetworkDtoToTouristNetworkEntityMapper_Factory create() {
    return TouristNetworkDtoToTouristNetworkEntityMapper_Factory.InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that callers outside the factory can use to build a mapper directly,
   * bypassing get().
   */
  public static TouristNetworkDtoToTouristNetworkEntityMapper newInstance() {
    return new TouristNetworkDtoToTouristNetworkEntityMapper();
  }

  public static final class InstanceHolder {
    static final TouristNetworkDtoToTouristNetworkEntityMapper_Factory INSTANCE = new TouristNetworkDtoToTouristNetworkEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
