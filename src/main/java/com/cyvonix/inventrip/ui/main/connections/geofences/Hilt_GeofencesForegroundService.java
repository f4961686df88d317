/*
 * Base class for GeofencesForegroundService that creates its Hilt component manager on demand. It
 * injects the service's fields once, in onCreate, before the Service superclass onCreate runs.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeofencesForegroundService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock;

  private boolean injected;

  public Hilt_GeofencesForegroundService() {
    componentManagerLock = new Object();
    injected = false;
  }

  /**
   * Returns the generated component used to inject dependencies.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock once the manager
    // is set. The second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate() {
    // The flag limits injection to one run per instance. Because onCreate is final, every service
    // instance goes through this path.
    if (!injected) {
      injected = true;
      ((GeofencesForegroundService_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<GeofencesForegroundService>unsafeCast(this));
    }
    super.onCreate();
  }
}
