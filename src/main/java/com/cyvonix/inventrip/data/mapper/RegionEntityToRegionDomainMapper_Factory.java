/*
 * Supplies RegionEntityToRegionDomainMapper objects to Dagger's object graph. create() returns one
 * shared factory kept in a holder class, and each get() call builds a new mapper through
 * newInstance(), because the mapper takes no constructor arguments.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegionEntityToRegionDomainMapper_Factory implements Factory<RegionEntityToRegionDomainMapper> {
  @Override
  public RegionEntityToRegionDomainMapper get() {
    return newInstance();
  }

  public static RegionEntityToRegionDomainMapper_Factory create() {
    // The holder class is initialized only when it is first touched here, so the shared factory is
    // built lazily and exactly once.
    return RegionEntityToRegionDomainMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static RegionEntityToRegionDomainMapper newInstance() {
    return new RegionEntityToRegionDomainMapper();
  }

  public static final class InstanceHolder {
    static final RegionEntityToRegionDomainMapper_Factory INSTANCE = new RegionEntityToRegionDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
