/*
 * Dagger factory that builds a new DestinationsFilterTouristViewModel on every get call, taking a
 * SharedPrefHelper from its provider at that moment rather than when the factory is constructed.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationsFilterTouristViewModel_Factory implements Factory<DestinationsFilterTouristViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public DestinationsFilterTouristViewModel_Factory(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public final DestinationsFilterTouristViewModel get() {
    // The helper is fetched per call, so the provider's scoping decides whether successive
    // ViewModels share one helper.
    SharedPrefHelper helper = sharedPrefHelperProvider.get();
    return new DestinationsFilterTouristViewModel(helper);
  }
}
