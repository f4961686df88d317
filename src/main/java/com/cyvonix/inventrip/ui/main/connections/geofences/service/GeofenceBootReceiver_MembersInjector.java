/*
 * Sets GeofenceBootReceiver's single injected field, locationClient. This happens either through
 * injectMembers, which asks the provider for a value, or through the static injectLocationClient.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service;

import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeofenceBootReceiver_MembersInjector implements MembersInjector<GeofenceBootReceiver> {
  private final Provider<LocationClient> locationClientProvider;

  public GeofenceBootReceiver_MembersInjector(Provider<LocationClient> locationClientProvider) {
    this.locationClientProvider = locationClientProvider;
  }

  public static MembersInjector<GeofenceBootReceiver> create(
      Provider<LocationClient> locationClientProvider) {
    return new GeofenceBootReceiver_MembersInjector(locationClientProvider);
  }

  @Override
  public void injectMembers(GeofenceBootReceiver instance) {
    // Each call does a fresh provider lookup, so whether this receiver shares a LocationClient
    // with LocationReceiver depends on the provider's scope.
    injectLocationClient(instance, locationClientProvider.get());
  }

  @InjectedFieldSignature("com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBootReceiver.locationClient")
  public static void injectLocationClient(GeofenceBootReceiver instance,
      LocationClient locationClient) {
    // Assigns the field directly, so locationClient must be accessible from this package, and null
    // is stored without a check.
    instance.locationClient = locationClient;
  }
}
