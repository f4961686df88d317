/*
 * Holds DestinationInnerMapViewModel's fully qualified name as a string key for BindsModule, with
 * a typed field that keeps the class referenced.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DestinationInnerMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationInnerMapViewModel";

  @KeepFieldType
  static DestinationInnerMapViewModel keepFieldType;
}
