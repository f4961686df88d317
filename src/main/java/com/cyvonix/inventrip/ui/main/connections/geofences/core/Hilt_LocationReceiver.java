/*
 * Injects LocationReceiver's dependencies the first time a broadcast arrives. It gets the
 * singleton-level injector from the Context through BroadcastReceiverComponentManager, and later
 * broadcasts skip the work.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking. The volatile flag lets later broadcasts skip the lock, and the
    // second check under the lock stops two concurrent broadcasts from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          LocationReceiver_GeneratedInjector injector = (LocationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          LocationReceiver local = UnsafeCasts.unsafeCast(this);
          injector.injectLocationReceiver(local);
          injected = true;
        }
      }
    }
  }
}
