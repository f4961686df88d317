/*
 * Provides RouteDtoToRouteDomainMapper objects for Dagger injection. The factory holds no state,
 * so create() always returns the same holder-kept instance. get() delegates to newInstance(), so
 * each request yields a fresh mapper rather than a cached one.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RouteDtoToRouteDomainMapper_Factory implements Factory<RouteDtoToRouteDomainMapper> {
  @Override
  public RouteDtoToRouteDomainMapper get() {
    return newInstance();
  }

  public static RouteDtoToRouteDomainMapper_Factory create() {
    return RouteDtoToRouteDomainMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static RouteDtoToRouteDomainMapper newInstance() {
    return new RouteDtoToRouteDomainMapper();
  }

  /**
   * Nested holder that defers building INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    static final RouteDtoToRouteDomainMapper_Factory INSTANCE = new RouteDtoToRouteDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
