/*
 * Groups two empty modules tied to PoiViewModel. One is installed in the view-model component and
 * one in the activity-retained component, and neither declares a binding here.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PoiViewModel.class
)
public final class PoiViewModel_HiltModules {
  /**
   * A private constructor keeps this holder from being instantiated.
   */
  private PoiViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
