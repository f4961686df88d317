/*
 * Groups the two Hilt modules for GeofencesTutorialThirdViewModel: KeyModule goes into the
 * activity-retained component and BindsModule into the view model component. Each has a private
 * constructor and is never instantiated.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GeofencesTutorialThirdViewModel.class
)
public final class GeofencesTutorialThirdViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only serves as a namespace for the nested
   * modules.
   */
  private GeofencesTutorialThirdViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
