/*
 * Keeps ConnectionViewModel's fully qualified name as a string key. The annotations mark the
 * string and the typed static field for the code shrinker, so the key keeps matching the class
 * after renaming.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionViewModel";

  @KeepFieldType
  static ConnectionViewModel keepFieldType;
}
