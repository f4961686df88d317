/*
 * Keeps RouteDetailsViewModel's qualified class name as a string key for the key module. The
 * static field of that type keeps the class referenced along with it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RouteDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RouteDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel";
}
