/*
 * Singleton-component entry point. Hilt_LocationReceiver casts the application's component to this
 * type on the first broadcast so it can inject the receiver's fields.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocationReceiver_GeneratedInjector {
  void injectLocationReceiver(LocationReceiver locationReceiver);
}
