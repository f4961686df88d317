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

  @Override
  public GeofencesTutorialThirdViewModel get() {
    return new GeofencesTutorialThirdViewModel(sharedPrefHelperProvider.get());
  }

}
