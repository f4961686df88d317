/*
 * Supplies TripsEntityToTripsDomainMapper objects to Dagger. create() returns the single factory
 * kept in a lazily initialized holder. Each get() call delegates to newInstance(), which
 * constructs a new mapper with no arguments.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripsEntityToTripsDomainMapper_Factory implements Factory<TripsEntityToTripsDomainMapper> {
  @Override
  public TripsEntityToTripsDomainMapper get() {
    return newInstance();
  }

  public static TripsEntityToTripsDomainMapper_Factory create() {
    return TripsEntityToTripsDomainMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static TripsEntityToTripsDomainMapper newInstance() {
    return new TripsEntityToTripsDomainMapper();
  }

  /**
   * Holder class whose static field is built on first access to create().
   */
  public static final class InstanceHolder {
    static final TripsEntityToTripsDomainMapper_Factory INSTANCE = new TripsEntityToTripsDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
