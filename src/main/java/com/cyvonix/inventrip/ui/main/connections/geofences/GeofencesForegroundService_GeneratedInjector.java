/*
 * Declares the Hilt entry point that the service component implements, so
 * Hilt_GeofencesForegroundService can cast its component to this type and inject the service in
 * onCreate.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeofencesForegroundService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GeofencesForegroundService_GeneratedInjector {
  void inject(GeofencesForegroundService theGeofencesForegroundService);
}
