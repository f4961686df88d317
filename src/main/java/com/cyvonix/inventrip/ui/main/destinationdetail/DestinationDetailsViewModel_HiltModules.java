/*
 * Groups two empty Hilt modules for DestinationDetailsViewModel, one installed in the
 * activity-retained component and one in the view-model component. Private constructors prevent
 * instances, and neither module declares bindings here.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DestinationDetailsViewModel.class
)
public final class DestinationDetailsViewModel_HiltModules {
  private DestinationDetailsViewModel_HiltModules() {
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
