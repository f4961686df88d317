/*
 * Stores the ViewModel's fully qualified class name as the lazy map key string for the key module.
 * The annotated field references the ViewModel type so code shrinking does not drop it.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DestinationsFilterTouristViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel.DestinationsFilterTouristViewModel";

  @KeepFieldType
  static DestinationsFilterTouristViewModel keepFieldType;
}
