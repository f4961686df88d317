/*
 * Holds the ViewModel's fully qualified class name as the lazy map key string for the binds
 * module. The annotated field keeps the ViewModel type referenced, so code shrinking keeps that
 * class alongside the string.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DestinationsFilterTouristViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel.DestinationsFilterTouristViewModel";

  @KeepFieldType
  static DestinationsFilterTouristViewModel keepFieldType;
}
