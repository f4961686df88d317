/*
 * Groups the two Hilt modules tied to RoutesDetailsSharedViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Both bodies are empty here.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RoutesDetailsSharedViewModel.class
)
public final class RoutesDetailsSharedViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only
   * namespaces the modules.
   */
  private RoutesDetailsSharedViewModel_HiltModules() {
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
