/*
 * Dependency-free factory that constructs a new AddMapGeoJsonSource.Base on each get().
 * InstanceHolder keeps one shared factory.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMapGeoJsonSource_Base_Factory implements Factory<AddMapGeoJsonSource.Base> {
  @Override
  public AddMapGeoJsonSource.Base get() {
    return new AddMapGeoJsonSource.Base();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this only on first access to InstanceHolder, so the singleton needs no
     * locking.
     */
    static final AddMapGeoJsonSource_Base_Factory INSTANCE = new AddMapGeoJsonSource_Base_Factory();

    private InstanceHolder() {}
  }
}
