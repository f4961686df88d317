/*
 * Hands RoutesEntityToRoutesDomainMapper objects to Dagger. One factory instance, kept in a lazily
 * loaded holder, is returned by every create() call. get() goes through newInstance(), which calls
 * the no-argument constructor, so each injection point receives its own mapper.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoutesEntityToRoutesDomainMapper_Factory implements Factory<RoutesEntityToRoutesDomainMapper> {
  @Override
  public RoutesEntityToRoutesDomainMapper get() {
    return newInstance();
  }

  public static RoutesEntityToRoutesDomainMapper_Factory create() {
    // Returning the holder's field avoids allocating a new factory per call, since this factory
    // has no fields.
    return RoutesEntityToRoutesDomainMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static RoutesEntityToRoutesDomainMapper newInstance() {
    return new RoutesEntityToRoutesDomainMapper();
  }

  public static final class InstanceHolder {
    static final RoutesEntityToRoutesDomainMapper_Factory INSTANCE = new RoutesEntityToRoutesDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
