/*
 * Builds a new LanguagesViewModel on every get() call. It fetches the SharedPrefHelper from the
 * provider at that moment, so each view model receives whatever instance the provider yields then.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LanguagesViewModel_Factory implements Factory<LanguagesViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public LanguagesViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public final LanguagesViewModel get() {
    return new LanguagesViewModel(sharedPrefHelperProvider.get());
  }
}
