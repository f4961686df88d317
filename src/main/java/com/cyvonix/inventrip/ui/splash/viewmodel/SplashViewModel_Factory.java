/*
 * Builds a SplashViewModel by taking a SharedPrefHelper from the provider on each get() call. The
 * helper is looked up when the ViewModel is made, not when this factory is constructed.
 */
package com.cyvonix.inventrip.ui.splash.viewmodel;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public SplashViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Asks the provider again on every call, so whether the ViewModels share one helper depends on
    // how that provider is scoped.
    return new SplashViewModel(sharedPrefHelperProvider.get());
  }
}
