/*
 * Groups the Hilt modules tied to DestinationsFilterTouristViewModel: a key module in the
 * activity-retained component and a binds module in the ViewModel component. The outer class and
 * both modules have private constructors and declare no bindings, so code outside them cannot
 * create instances.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DestinationsFilterTouristViewModel.class
)
public final class DestinationsFilterTouristViewModel_HiltModules {
  private DestinationsFilterTouristViewModel_HiltModules() {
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
