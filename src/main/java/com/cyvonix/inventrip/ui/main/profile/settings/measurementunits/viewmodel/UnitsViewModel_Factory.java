/*
 * Builds UnitsViewModel for Dagger from a SharedPrefHelper provider: create and the constructor
 * only store the provider, and get asks it for a helper and passes that helper to the view model's
 * constructor.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitsViewModel_Factory implements Factory<UnitsViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public UnitsViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static UnitsViewModel_Factory create(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new UnitsViewModel_Factory(sharedPrefHelperProvider);
  }

  @Override
  public final UnitsViewModel get() {
    // Every get returns a new view model and calls the provider again for its helper.
    return new UnitsViewModel(sharedPrefHelperProvider.get());
  }
}
