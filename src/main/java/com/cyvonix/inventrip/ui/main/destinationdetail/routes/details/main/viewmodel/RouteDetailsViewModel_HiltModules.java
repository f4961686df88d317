/*
 * Groups two empty Dagger modules tied to RouteDetailsViewModel, with KeyModule installed in the
 * activity-retained component and BindsModule in the view-model component. Neither the outer class
 * nor either module can be instantiated.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RouteDetailsViewModel.class
)
public final class RouteDetailsViewModel_HiltModules {
  private RouteDetailsViewModel_HiltModules() {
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
