/*
 * Sets the four injected fields of a LocationReceiver: beaconsRepository, destinationRepository,
 * sharedPrefHelper and locationClient. injectMembers pulls one value from each provider and hands
 * it to the matching static setter. The setters also stand alone, so a caller can inject a single
 * field. Hilt_LocationReceiver triggers injection for the receiver in its first onReceive.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core;

import com.cyvonix.inventrip.data.repository.BeaconsRepository;
import com.cyvonix.inventrip.data.repository.DestinationRepository;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationReceiver_MembersInjector implements MembersInjector<LocationReceiver> {
  /**
   * There is one provider per injected field, and this class asks each one again on every
   * injectMembers call instead of caching the value.
   */
  private final Provider<BeaconsRepository> beaconsRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<LocationClient> locationClientProvider;

  /**
   * The parameter order matches create and the order in which injectMembers assigns the fields.
   */
  public LocationReceiver_MembersInjector(
      Provider<BeaconsRepository> beaconsRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LocationClient> locationClientProvider) {
    this.beaconsRepositoryProvider = beaconsRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.locationClientProvider = locationClientProvider;
  }

  public static MembersInjector<LocationReceiver> create(
      Provider<BeaconsRepository> beaconsRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LocationClient> locationClientProvider) {
    return new LocationReceiver_MembersInjector(beaconsRepositoryProvider, destinationRepositoryProvider, sharedPrefHelperProvider, locationClientProvider);
  }

  @Override
  public void injectMembers(LocationReceiver instance) {
    // Fields are set in this order. If a provider throws partway through, the fields already
    // assigned keep their values and the remaining ones stay unset.
    injectBeaconsRepository(instance, beaconsRepositoryProvider.get());
    injectDestinationRepository(instance, destinationRepositoryProvider.get());
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
  }

  @InjectedFieldSignature("com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver.beaconsRepository")
  public static void injectBeaconsRepository(LocationReceiver instance,
      BeaconsRepository beaconsRepository) {
    // Each static setter writes a package-visible field directly and accepts null without
    // checking.
    instance.beaconsRepository = beaconsRepository;
  }

  @InjectedFieldSignature("com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver.destinationRepository")
  public static void injectDestinationRepository(LocationReceiver instance,
      DestinationRepository destinationRepository) {
    instance.destinationRepository = destinationRepository;
  }

  @InjectedFieldSignature("com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver.sharedPrefHelper")
  public static void injectSharedPrefHelper(LocationReceiver instance,
      SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }

  @InjectedFieldSignature("com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver.locationClient")
  public static void injectLocationClient(LocationReceiver instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }
}
