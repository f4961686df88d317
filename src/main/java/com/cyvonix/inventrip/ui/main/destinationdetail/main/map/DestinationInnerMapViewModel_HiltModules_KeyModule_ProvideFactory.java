/*
 * Dagger factory whose get() returns Boolean.TRUE on every call, with one shared instance held in
 * InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationInnerMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Holder class idiom: INSTANCE is created when InstanceHolder is first loaded, not when the
   * outer class loads.
   */
  public static final class InstanceHolder {
    static final DestinationInnerMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationInnerMapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
