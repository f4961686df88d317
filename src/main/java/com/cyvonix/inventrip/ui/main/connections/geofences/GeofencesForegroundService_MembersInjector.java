/*
 * Fills a GeofencesForegroundService by taking one value from each of seven providers and writing
 * it into the matching field. The repositories, the notification helper, the realtime location
 * service and the preferences helper are all set this way. Hilt_GeofencesForegroundService starts
 * this in onCreate, so the fields are set before the Service superclass onCreate runs.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import com.cyvonix.inventrip.data.repository.BeaconsRepository;
import com.cyvonix.inventrip.data.repository.ConnectionsRepository;
import com.cyvonix.inventrip.data.repository.DestinationRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.GeofencesNotification;
import com.cyvonix.inventrip.utils.RealtimeLocationService;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeofencesForegroundService_MembersInjector implements MembersInjector<GeofencesForegroundService> {
  private Provider<BeaconsRepository> beaconsRepositoryProvider;

  private Provider<ConnectionsRepository> connectionRepositoryProvider;

  private Provider<DestinationRepository> destinationRepositoryProvider;

  private Provider<GeofencesNotification> notificationProvider;

  private Provider<PoisRepository> poiRepositoryProvider;

  private Provider<RealtimeLocationService> realtimeLocationServiceProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  @Override
  public void injectMembers(GeofencesForegroundService instance) {
    // Fields are assigned directly, so each must stay visible to this package on the service.
    // Renaming or removing one there means changing its line here too.
    instance.beaconsRepository = beaconsRepositoryProvider.get();
    instance.connectionRepository = connectionRepositoryProvider.get();
    instance.destinationRepository = destinationRepositoryProvider.get();
    instance.notification = notificationProvider.get();
    instance.poiRepository = poiRepositoryProvider.get();
    instance.realtimeLocationService = realtimeLocationServiceProvider.get();
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }
}
