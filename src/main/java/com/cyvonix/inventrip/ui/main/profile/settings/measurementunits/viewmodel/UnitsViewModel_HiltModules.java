/*
 * Groups two empty Hilt module classes tied to UnitsViewModel, with BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Private constructors on the outer
 * and nested classes stop anyone instantiating them.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UnitsViewModel.class
)
public final class UnitsViewModel_HiltModules {
  private UnitsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
