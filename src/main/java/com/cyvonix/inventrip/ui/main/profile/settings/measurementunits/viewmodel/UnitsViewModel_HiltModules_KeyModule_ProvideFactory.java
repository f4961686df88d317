/*
 * Dagger factory with no dependencies whose get always returns Boolean.TRUE.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, so callers share this one instance
     * instead of constructing factories.
     */
    static final UnitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
