/*
 * Same key string as BindsModule's LazyMapKey, here for KeyModule's Provide binding; the typed
 * field keeps DestinationInnerMapViewModel referenced alongside the string.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DestinationInnerMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationInnerMapViewModel";

  @KeepFieldType
  static DestinationInnerMapViewModel keepFieldType;
}
