/*
 * Provides TRUE for MainViewModel's key module, with a single shared factory instance kept in a
 * nested holder.
 */
package com.cyvonix.inventrip.ui.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the same constant every time, never false or null.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Initialized when the holder class first loads, giving one shared instance.
     */
    static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
