/*
 * Builds LocationClient instances for Dagger. The application context goes through the
 * constructor, then SharedPrefHelper is set as a field through LocationClient_MembersInjector, so
 * each get() returns an object with both dependencies in place.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core;

import android.content.Context;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationClient_Factory implements Factory<LocationClient> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public LocationClient_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public LocationClient get() {
    // The constructor runs before sharedPrefHelper is injected on the next line, so code inside
    // the constructor cannot use that field's injected value.
    LocationClient instance = newInstance(applicationContextProvider.get());
    LocationClient_MembersInjector.injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
    return instance;
  }

  public static LocationClient_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new LocationClient_Factory(applicationContextProvider, sharedPrefHelperProvider);
  }

  /**
   * Constructs only and does no field injection, so a direct caller must set sharedPrefHelper
   * itself.
   */
  public static LocationClient newInstance(Context applicationContext) {
    return new LocationClient(applicationContext);
  }
}
