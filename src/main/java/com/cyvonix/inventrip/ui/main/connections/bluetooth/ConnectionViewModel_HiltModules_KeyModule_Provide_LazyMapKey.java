/*
 * Keeps ConnectionViewModel's fully qualified name as the key string for KeyModule's provide
 * binding. The annotations let the code shrinker keep the string and the class name in step.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionViewModel";

  @KeepFieldType
  static ConnectionViewModel keepFieldType;
}
