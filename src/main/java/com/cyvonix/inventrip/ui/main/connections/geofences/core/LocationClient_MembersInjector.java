/*
 * Fills LocationClient's sharedPrefHelper field in one of two ways: through a provider-backed
 * MembersInjector instance, or through the static injectSharedPrefHelper, which
 * LocationClient_Factory calls right after construction.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationClient_MembersInjector implements MembersInjector<LocationClient> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public LocationClient_MembersInjector(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<LocationClient> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new LocationClient_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(LocationClient instance) {
    // Asks the provider on every call, so whether instances share one SharedPrefHelper depends on
    // how that provider is scoped.
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  @InjectedFieldSignature("com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationClient.sharedPrefHelper")
  public static void injectSharedPrefHelper(LocationClient instance,
      SharedPrefHelper sharedPrefHelper) {
    // Assigns the field directly, so it must be accessible from this package, and a null argument
    // is stored without a check.
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
