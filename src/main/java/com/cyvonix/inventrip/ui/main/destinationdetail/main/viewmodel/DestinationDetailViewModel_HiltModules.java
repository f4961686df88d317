/*
 * Declares two empty Dagger modules for DestinationDetailViewModel: KeyModule is installed in the
 * activity-retained component and BindsModule in the view-model component, and private
 * constructors keep both from being instantiated.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DestinationDetailViewModel.class
)
public final class DestinationDetailViewModel_HiltModules {
  private DestinationDetailViewModel_HiltModules() {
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
