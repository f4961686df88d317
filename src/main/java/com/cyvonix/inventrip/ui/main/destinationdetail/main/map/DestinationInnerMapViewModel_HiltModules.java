/*
 * Groups two Dagger modules tied to DestinationInnerMapViewModel: BindsModule in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DestinationInnerMapViewModel.class
)
public final class DestinationInnerMapViewModel_HiltModules {
  /**
   * The private constructor means the class only hosts the nested modules.
   */
  private DestinationInnerMapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Cannot be instantiated; Dagger reads it as a module declaration.
     */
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
