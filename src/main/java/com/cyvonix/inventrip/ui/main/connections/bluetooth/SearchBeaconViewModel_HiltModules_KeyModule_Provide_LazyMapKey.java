/*
 * Stores SearchBeaconViewModel's fully qualified name as KeyModule's key string. The annotations
 * tell the code shrinker to keep this name matching the class.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchBeaconViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconViewModel";

  @KeepFieldType
  static SearchBeaconViewModel keepFieldType;
}
