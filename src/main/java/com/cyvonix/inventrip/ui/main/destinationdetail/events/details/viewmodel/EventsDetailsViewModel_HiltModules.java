/*
 * Declares two empty Dagger modules tied to EventsDetailsViewModel. BindsModule is installed in
 * the view model component and KeyModule in the activity-retained component.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventsDetailsViewModel.class
)
public final class EventsDetailsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only serves to group the
   * nested modules.
   */
  private EventsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
