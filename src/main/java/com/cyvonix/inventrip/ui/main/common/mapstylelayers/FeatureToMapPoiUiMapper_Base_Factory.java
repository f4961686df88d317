/*
 * Input-free factory that creates a new FeatureToMapPoiUiMapper.Base on every get().
 * InstanceHolder keeps one shared copy of the factory.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureToMapPoiUiMapper_Base_Factory implements Factory<FeatureToMapPoiUiMapper.Base> {
  @Override
  public FeatureToMapPoiUiMapper.Base get() {
    return new FeatureToMapPoiUiMapper.Base();
  }

  public static final class InstanceHolder {
    /**
     * Set up once by JVM class initialization, on first access to InstanceHolder, with no explicit
     * locking.
     */
    static final FeatureToMapPoiUiMapper_Base_Factory INSTANCE = new FeatureToMapPoiUiMapper_Base_Factory();

    private InstanceHolder() {}
  }
}
