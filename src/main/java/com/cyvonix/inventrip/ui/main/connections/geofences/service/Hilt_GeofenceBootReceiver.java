/*
 * Injects GeofenceBootReceiver on its first broadcast. It gets the application-level component
 * from the Context through BroadcastReceiverComponentManager and casts it to
 * GeofenceBootReceiver_GeneratedInjector.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_GeofenceBootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The volatile flag lets later broadcasts skip the lock, and the recheck inside the lock keeps
    // two threads from injecting twice. The flag is set only after injection returns, so a failed
    // attempt is tried again on the next broadcast.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          GeofenceBootReceiver_GeneratedInjector injector = (GeofenceBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          GeofenceBootReceiver local = UnsafeCasts.unsafeCast(this);
          injector.injectGeofenceBootReceiver(local);
          injected = true;
        }
      }
    }
  }
}
