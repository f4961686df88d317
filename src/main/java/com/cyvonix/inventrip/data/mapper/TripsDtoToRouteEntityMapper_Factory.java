/*
 * Provides TripsDtoToRouteEntityMapper objects for Dagger. create() always returns the one factory
 * held in InstanceHolder. get() routes through newInstance(), which calls the mapper's no-argument
 * constructor, so a new mapper results from each call.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripsDtoToRouteEntityMapper_Factory implements Factory<TripsDtoToRouteEntityMapper> {
  @Override
  public TripsDtoToRouteEntityMapper get() {
    return newInstance();
  }

  public static TripsDtoToRouteEntityMapper_Factory create() {
    return TripsDtoToRouteEntityMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static TripsDtoToRouteEntityMapper newInstance() {
    return new TripsDtoToRouteEntityMapper();
  }

  /**
   * Class-loading of this holder happens only on first access, making the singleton lazy.
   */
  public static final class InstanceHolder {
    static final TripsDtoToRouteEntityMapper_Factory INSTANCE = new TripsDtoToRouteEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
