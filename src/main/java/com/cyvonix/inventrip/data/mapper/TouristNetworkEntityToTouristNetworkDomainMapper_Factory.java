/*
 * Creates TouristNetworkEntityToTouristNetworkDomainMapper objects for Dagger. A stateless factory
 * is stored once in a holder class and returned by create(). Every get() call then delegates to
 * newInstance(), so no mapper instance is reused between injections unless a surrounding scope
 * caches it.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TouristNetworkEntityToTouristNetworkDomainMapper_Factory implements Factory<TouristNetworkEntityToTouristNetworkDomainMapper> {
  @Override
  public TouristNetworkEntityToTouristNetworkDomainMapper get() {
    return newInstance();
  }

  public static TouristNetworkEntityToTouristNetworkDomainMapper_Factory create() {
    return TouristNetworkEntityToTouristNetworkDomainMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static TouristNetworkEntityToTouristNetworkDomainMapper newInstance() {
    return new TouristNetworkEntityToTouristNetworkDomainMapper();
  }

  /**
   * The private constructor below stops anyone from instantiating this holder. Its only role is to
   * trigger lazy initialization of INSTANCE.
   */
  public static final class InstanceHolder {
    static final TouristNetworkEntityToTouristNetworkDomainMapper_Factory INSTANCE = new TouristNetworkEntityToTouristNetworkDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
