/*
 * Supplies TouristTypeEntityToTouristTypeDomainMapper objects to Dagger. The factory is a lazily
 * created singleton kept in a holder class and returned by create(). get() and newInstance() share
 * one construction path, so each request produces a new mapper with no injected dependencies.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TouristTypeEntityToTouristTypeDomainMapper_Factory implements Factory<TouristTypeEntityToTouristTypeDomainMapper> {
  @Override
  public TouristTypeEntityToTouristTypeDomainMapper get() {
    return newInstance();
  }

  public static TouristTypeEntityToTouristTypeDomainMapper_Factory create() {
    return TouristTypeEntityToTouristTypeDomainMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static TouristTypeEntityToTouristTypeDomainMapper newInstance() {
    return new TouristTypeEntityToTouristTypeDomainMapper();
  }

  public static final class InstanceHolder {
    static final TouristTypeEntityToTouristTypeDomainMapper_Factory INSTANCE = new TouristTypeEntityToTouristTypeDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
