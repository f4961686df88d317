/*
 * Stores SearchBeaconViewModel's fully qualified class name as a string key. The annotations tell
 * the code shrinker to keep this string and the class name in step.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchBeaconViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconViewModel";

  @KeepFieldType
  static SearchBeaconViewModel keepFieldType;
}
