/*
 * Groups two empty Hilt module classes tied to ThemesViewModel: BindsModule goes into
 * ViewModelComponent and KeyModule into ActivityRetainedComponent, and private constructors keep
 * them from being instantiated.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ThemesViewModel.class
)
public final class ThemesViewModel_HiltModules {
  private ThemesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
