/*
 * Supplies the package's Notification class by constructing it with a Context taken from the
 * provider. Each get() call therefore yields a new object.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Notification_Factory implements Factory<Notification> {
  private final Provider<Context> contextProvider;

  public Notification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification get() {
    return newInstance(contextProvider.get());
  }

  public static Notification_Factory create(Provider<Context> contextProvider) {
    return new Notification_Factory(contextProvider);
  }

  /**
   * The static form, used when the caller already holds a Context. It does nothing beyond the
   * constructor.
   */
  public static Notification newInstance(Context context) {
    return new Notification(context);
  }
}
