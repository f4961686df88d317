/*
 * Holds the fully qualified name of DestinationDetailViewModel as a string map key for the
 * BindsModule binding, plus a field of that type so the class is kept alongside its name.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DestinationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal the view model's fully qualified class name exactly; the field is public, static
  // and not final.
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel";

  @KeepFieldType
  static DestinationDetailViewModel keepFieldType;
}
