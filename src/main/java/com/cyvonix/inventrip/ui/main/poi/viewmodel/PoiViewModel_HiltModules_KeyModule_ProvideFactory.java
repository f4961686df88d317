/*
 * A factory that returns Boolean.TRUE on every call. Its single instance is reached through
 * InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, so one shared instance exists per class
     * loader.
     */
    static final PoiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
