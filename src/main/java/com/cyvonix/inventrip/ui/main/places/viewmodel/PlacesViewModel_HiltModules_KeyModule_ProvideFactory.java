/*
 * A Dagger factory whose get returns Boolean.TRUE on every call, using one shared instance held in
 * InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely.
     */
    static final PlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
