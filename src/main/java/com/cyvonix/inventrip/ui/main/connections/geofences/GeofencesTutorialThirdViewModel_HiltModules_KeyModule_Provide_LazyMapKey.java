/*
 * Stores the view model's fully qualified class name as the KeyModule map key, while the typed
 * keepFieldType field keeps that name tied to a real class.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GeofencesTutorialThirdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialThirdViewModel";

  @KeepFieldType
  static GeofencesTutorialThirdViewModel keepFieldType;
}
