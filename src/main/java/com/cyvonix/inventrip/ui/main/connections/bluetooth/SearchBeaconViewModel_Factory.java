/*
 * Builds a SearchBeaconViewModel from four providers: beacon search, search timer,
 * shared-preferences helper and logging client. The providers are stored unresolved, and each one
 * is called once per get(), so every get() call produces a new view model.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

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
public final class SearchBeaconViewModel_Factory implements Factory<SearchBeaconViewModel> {
  private Provider<SearchBeacons> searchBeaconsProvider;

  private Provider<SearchBeaconTimer> searchBeaconTimerProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<LoggingClient> loggingClientProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public SearchBeaconViewModel_Factory(Provider<SearchBeacons> searchBeaconsProvider,
      Provider<SearchBeaconTimer> searchBeaconTimerProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LoggingClient> loggingClientProvider) {
    this.searchBeaconsProvider = searchBeaconsProvider;
    this.searchBeaconTimerProvider = searchBeaconTimerProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.loggingClientProvider = loggingClientProvider;
  }

  @Override
  public final SearchBeaconViewModel get() {
    // Arguments follow the constructor's order. A provider that throws stops construction and
    // passes its exception to the caller.
    return new SearchBeaconViewModel(searchBeaconsProvider.get(), searchBeaconTimerProvider.get(), sharedPrefHelperProvider.get(), loggingClientProvider.get());
  }
}
