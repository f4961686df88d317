/*
 * Holds RouteListViewModel's qualified name as a string key for the key module, with a typed
 * static field pairing that name to the class.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RouteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RouteListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel";
}
