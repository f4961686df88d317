/*
 * Singleton-component entry point. Hilt_GeofenceBootReceiver casts the application's component to
 * this type on the first broadcast so it can inject the receiver's fields.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeofenceBootReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GeofenceBootReceiver_GeneratedInjector {
  void injectGeofenceBootReceiver(GeofenceBootReceiver geofenceBootReceiver);
}
