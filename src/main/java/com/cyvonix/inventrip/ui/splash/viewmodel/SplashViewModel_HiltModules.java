/*
 * Holds two empty modules tied to SplashViewModel, one installed in the activity-retained
 * component and one in the ViewModel component. Private constructors stop the holder, KeyModule
 * and the abstract BindsModule from being instantiated.
 */
package com.cyvonix.inventrip.ui.splash.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {

  private SplashViewModel_HiltModules() {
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
