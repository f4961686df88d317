/*
 * Mirrors the BindsModule key holder for KeyModule's provide binding. lazyClassKeyName carries the
 * view model's fully qualified name, and keepFieldType keeps its type referenced.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoutesDetailsSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PREFIX = "com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel";

  public static String lazyClassKeyName = PREFIX + "";

  @KeepFieldType
  static RoutesDetailsSharedViewModel keepFieldType;
}
