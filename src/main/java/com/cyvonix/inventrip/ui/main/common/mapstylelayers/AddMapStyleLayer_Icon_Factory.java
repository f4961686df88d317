/*
 * Factory with no dependencies that returns a fresh AddMapStyleLayer.Icon from every get(). One
 * shared factory lives in InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMapStyleLayer_Icon_Factory implements Factory<AddMapStyleLayer.Icon> {
  @Override
  public AddMapStyleLayer.Icon get() {
    return new AddMapStyleLayer.Icon();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily by JVM class initialization the first time InstanceHolder is touched, so no
     * synchronization is needed.
     */
    static final AddMapStyleLayer_Icon_Factory INSTANCE = new AddMapStyleLayer_Icon_Factory();

    private InstanceHolder() {}
  }
}
