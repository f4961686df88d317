package com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DestinationsMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is the view model's fully qualified class name. Any mismatch with the class name makes
   * the map lookup miss.
   */
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel.DestinationsMapViewModel";

  // Keeps the view model class referenced so the key name above stays valid after shrinking.
  @KeepFieldType
  static DestinationsMapViewModel keepFieldType;
}
