/*
 * Stores PlacesViewModel's fully qualified name as the KeyModule's string key, and keepFieldType
 * refers to the same class so the name and type stay linked.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.places.viewmodel.PlacesViewModel";

  @KeepFieldType
  static PlacesViewModel keepFieldType;
}
