/*
 * Stores RouteDetailsViewModel's fully qualified name as a string map key. The annotated static
 * field of that type keeps the class referenced next to the name.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RouteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RouteDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel";
}
