/*
 * Creates GeofencesNotification objects by passing a Context and a Notification, each requested
 * anew from its provider, straight to the constructor. No fields are injected afterwards.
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
public final class GeofencesNotification_Factory implements Factory<GeofencesNotification> {
  private final Provider<Context> contextProvider;

  /**
   * This Notification is the same-package class that Notification_Factory builds, not
   * android.app.Notification, because nothing imports the Android type.
   */
  private final Provider<Notification> notificationProvider;

  public GeofencesNotification_Factory(Provider<Context> contextProvider,
      Provider<Notification> notificationProvider) {
    this.contextProvider = contextProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public GeofencesNotification get() {
    return newInstance(contextProvider.get(), notificationProvider.get());
  }

  public static GeofencesNotification_Factory create(Provider<Context> contextProvider,
      Provider<Notification> notificationProvider) {
    return new GeofencesNotification_Factory(contextProvider, notificationProvider);
  }

  /**
   * Skips the providers, so the caller supplies both arguments.
   */
  public static GeofencesNotification newInstance(Context context, Notification notification) {
    return new GeofencesNotification(context, notification);
  }
}
