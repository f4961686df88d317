/*
 * Supplies the KeyModule binding for GeofencesTutorialThirdViewModel, whose value is always
 * Boolean.TRUE. One shared factory lives in InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofencesTutorialThirdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization creates this only when InstanceHolder is first accessed.
     */
    static final GeofencesTutorialThirdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofencesTutorialThirdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
