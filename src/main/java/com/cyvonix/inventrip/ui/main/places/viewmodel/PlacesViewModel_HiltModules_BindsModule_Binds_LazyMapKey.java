/*
 * Holds PlacesViewModel's fully qualified class name as a string key. The keepFieldType field
 * refers to that same class, so the key and the type stay linked.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.places.viewmodel.PlacesViewModel";

  @KeepFieldType
  static PlacesViewModel keepFieldType;
}
