/*
 * Hands TripsDtoToRoutesEntityMapper objects to Dagger. The factory is stateless, so one shared
 * instance in InstanceHolder is returned from create(). get() calls newInstance(), which builds a
 * new mapper each time with no dependencies.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripsDtoToRoutesEntityMapper_Factory implements Factory<TripsDtoToRoutesEntityMapper> {
  @Override
  public TripsDtoToRoutesEntityMapper get() {
    return newInstance();
  }

  public static TripsDtoToRoutesEntityMapper_Factory create() {
    // Unqualified reference to the nested holder; it resolves to the same INSTANCE field used
    // elsewhere in this class.
    return InstanceHolder.INSTANCE;
  }

  public static TripsDtoToRoutesEntityMapper newInstance() {
    return new TripsDtoToRoutesEntityMapper();
  }

  public static final class InstanceHolder {
    static final TripsDtoToRoutesEntityMapper_Factory INSTANCE = new TripsDtoToRoutesEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
