/*
 * Groups two Dagger modules for DestinationsMapViewModel, one installed in the view-model
 * component and one in the activity-retained component. Neither declares a binding here, and
 * private constructors keep all three classes from being instantiated.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DestinationsMapViewModel.class
)
public final class DestinationsMapViewModel_HiltModules {
  private DestinationsMapViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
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
