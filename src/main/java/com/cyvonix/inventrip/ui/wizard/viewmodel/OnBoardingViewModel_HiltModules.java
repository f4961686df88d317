/*
 * Groups the two Hilt modules registered for OnBoardingViewModel, one installed in the
 * activity-retained component and one in the view-model component; both are empty and cannot be
 * instantiated because of their private constructors.
 */
package com.cyvonix.inventrip.ui.wizard.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnBoardingViewModel.class
)
public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}
  }
}
