/*
 * Creates an OnBoardingViewModel from three injected providers and builds a new instance on each
 * get() call. The constructor only stores the providers, and they are not read until get() runs.
 */
package com.cyvonix.inventrip.ui.wizard.viewmodel;

import com.cyvonix.inventrip.utils.CurrentLocationService;
import com.cyvonix.inventrip.utils.LoggingClient;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<LoggingClient> loggingClientProvider;

  private final Provider<CurrentLocationService> currentLocationServiceProvider;

  public OnBoardingViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LoggingClient> loggingClientProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.loggingClientProvider = loggingClientProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Arguments go in constructor order: preferences helper, logging client, then location
    // service. Whether each provider returns a shared or a new object depends on how it is bound.
    return new OnBoardingViewModel(sharedPrefHelperProvider.get(), loggingClientProvider.get(), currentLocationServiceProvider.get());
  }
}
