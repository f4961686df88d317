/*
 * Holds RoutesDetailsSharedViewModel's fully qualified class name in lazyClassKeyName, built from
 * PREFIX. A keepFieldType field typed as the view model keeps that type referenced next to the
 * name.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoutesDetailsSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PREFIX = "com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel";

  public static String lazyClassKeyName = PREFIX + "";

  /**
   * The field is never assigned here; only its declared type matters.
   */
  @KeepFieldType
  static RoutesDetailsSharedViewModel keepFieldType;
}
