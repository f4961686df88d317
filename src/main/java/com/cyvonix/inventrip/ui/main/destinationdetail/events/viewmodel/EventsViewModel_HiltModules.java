/*
 * Declares two empty Dagger modules tied to EventsViewModel: BindsModule is installed in the view
 * model component and KeyModule in the activity-retained component.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventsViewModel.class
)
public final class EventsViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, since the outer class only groups the two
   * nested modules.
   */
  private EventsViewModel_HiltModules() {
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
