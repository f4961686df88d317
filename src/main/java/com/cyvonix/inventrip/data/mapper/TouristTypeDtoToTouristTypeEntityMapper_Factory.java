/*
 * Serves TouristTypeDtoToTouristTypeEntityMapper objects to Dagger. create() returns the single
 * factory held in InstanceHolder, since the factory carries no state to vary. get() calls
 * newInstance(), which constructs a new mapper with no arguments on every request.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TouristTypeDtoToTouristTypeEntityMapper_Factory implements Factory<TouristTypeDtoToTouristTypeEntityMapper> {
  @Override
  public TouristTypeDtoToTouristTypeEntityMapper get() {
    return newInstance();
  }

  public static TouristTypeDtoToTouristTypeEntityMapper_Factory create() {
    // Repeated calls return the identical factory object, so reference comparisons between
    // create() results hold.
    return TouristTypeDtoToTouristTypeEntityMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static TouristTypeDtoToTouristTypeEntityMapper newInstance() {
    return new TouristTypeDtoToTouristTypeEntityMapper();
  }

  public static final class InstanceHolder {
    static final TouristTypeDtoToTouristTypeEntityMapper_Factory INSTANCE = new TouristTypeDtoToTouristTypeEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
