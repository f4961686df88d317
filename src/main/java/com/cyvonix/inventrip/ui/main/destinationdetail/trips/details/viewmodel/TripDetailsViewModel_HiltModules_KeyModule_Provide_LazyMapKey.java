/*
 * Keeps TripDetailsViewModel's fully qualified class name as a string key for the key module, with
 * a typed field tying that name to the class.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TripDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must keep matching the class's real qualified name, since the string identifies that class as
   * a key.
   */
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel";

  @SuppressWarnings("unused")
  @KeepFieldType static TripDetailsViewModel keepFieldType;
}
