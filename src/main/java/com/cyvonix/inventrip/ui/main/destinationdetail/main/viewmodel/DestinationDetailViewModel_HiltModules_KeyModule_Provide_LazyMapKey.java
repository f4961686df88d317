/*
 * Keeps the view model's class name as a string map key for the KeyModule binding, with a typed
 * field that ties the name to the real class.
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
public final class DestinationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Has to match DestinationDetailViewModel's fully qualified name character for character to
  // serve as its key.
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel";

  @KeepFieldType
  static DestinationDetailViewModel keepFieldType;
}
