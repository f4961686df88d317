/*
 * Builds a DestinationsMapViewModel from three providers held since construction. Each get call
 * makes a new view model and asks every provider for a value, in the order repository, shared
 * preferences helper, location service. Whether those values are shared instances depends on how
 * each provider is scoped.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel;

import com.cyvonix.inventrip.data.repository.DestinationRepository;
import com.cyvonix.inventrip.utils.CurrentLocationService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DestinationsMapViewModel_Factory implements Factory<DestinationsMapViewModel> {
  private final Provider<DestinationRepository> repositoryProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<CurrentLocationService> currentLocationServiceProvider;

  public DestinationsMapViewModel_Factory(Provider<DestinationRepository> repositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
  }

  @Override
  public DestinationsMapViewModel get() {
    // Arguments are evaluated left to right, so a failure in the repository provider stops the
    // other two providers from being asked.
    return new DestinationsMapViewModel(repositoryProvider.get(), sharedPrefHelperProvider.get(), currentLocationServiceProvider.get());
  }
}
