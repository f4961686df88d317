/*
 * Dagger factory that keeps a SharedPrefHelper provider and, on each get, builds a new
 * ThemesViewModel from a helper taken from that provider.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemesViewModel_Factory implements Factory<ThemesViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public ThemesViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public final ThemesViewModel get() {
    // Whether view models share a helper depends on the provider passed to the constructor.
    return new ThemesViewModel(sharedPrefHelperProvider.get());
  }
}
