/*
 * Holds two empty Hilt modules for SearchBeaconViewModel. KeyModule is installed in
 * ActivityRetainedComponent and BindsModule in ViewModelComponent. Neither declares bindings here,
 * and private constructors prevent creating instances.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchBeaconViewModel.class
)
public final class SearchBeaconViewModel_HiltModules {
  private SearchBeaconViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
