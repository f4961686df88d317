/*
 * Builds GeofencesTutorialThirdViewModel for Dagger by taking a SharedPrefHelper from the stored
 * provider and passing it to the view model's constructor.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofencesTutorialThirdViewModel_Factory implements Factory<GeofencesTutorialThirdViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public GeofencesTutorialThirdViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  // Static creation method that does the same as the constructor, for callers that wire factories
  // without using new.
  public static GeofencesTutorialThirdViewModel_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new GeofencesTutorialThirdViewModel_Factory(sharedPrefHelperProvider);
  }

  @Override
  public GeofencesTutorialThirdViewModel get() {
    // Every get() builds a new view model and asks the provider again, so any sharing of the
    // helper depends on how SharedPrefHelper is bound.
    return new GeofencesTutorialThirdViewModel(sharedPrefHelperProvider.get());
  }

}
