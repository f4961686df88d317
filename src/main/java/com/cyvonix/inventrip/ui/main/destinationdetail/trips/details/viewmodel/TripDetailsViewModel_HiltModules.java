/*
 * Holds two empty modules tied to TripDetailsViewModel, one installed in the activity-retained
 * component and one in the view model component.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TripDetailsViewModel.class
)
public final class TripDetailsViewModel_HiltModules {
  /**
   * Private so that the holder class itself is never instantiated.
   */
  private TripDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }
}
