/*
 * Creates DestinationDetailsViewModel instances for Dagger, passing each one a NetworkMonitor
 * taken from the provider given at construction.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail;

import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor;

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
    "KotlinInternalInJava"
})
public final class DestinationDetailsViewModel_Factory implements Factory<DestinationDetailsViewModel> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public DestinationDetailsViewModel_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public DestinationDetailsViewModel get() {
    // Each call builds a new view model and asks the provider again, so whether instances share a
    // NetworkMonitor depends on the provider's scoping, not on this factory.
    return new DestinationDetailsViewModel(networkMonitorProvider.get());
  }
}
