/*
 * Groups the two Hilt modules tied to DestinationsCardsViewModel; the private constructor leaves
 * the outer class as a namespace only.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DestinationsCardsViewModel.class
)
public final class DestinationsCardsViewModel_HiltModules {
  private DestinationsCardsViewModel_HiltModules() {
  }

  /**
   * Installed in the ViewModel component; as written it declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in the activity-retained component; its provided value comes from the KeyModule
   * ProvideFactory.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
