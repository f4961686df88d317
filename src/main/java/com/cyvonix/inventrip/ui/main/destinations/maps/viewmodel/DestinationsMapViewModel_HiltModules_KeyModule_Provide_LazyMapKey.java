package com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DestinationsMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The same class-name key as the binds module's. Both must stay identical so the two maps agree.
   */
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel.DestinationsMapViewModel";

  // Keeps the view model class referenced so the key name above stays valid after shrinking.
  @KeepFieldType
  static DestinationsMapViewModel keepFieldType;
}
