/*
 * Supplies the fully qualified name of DestinationDetailsViewModel as the lazy class key for the
 * binds module's map entry. The static field of that type keeps a typed reference beside the
 * string.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DestinationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DestinationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsViewModel";
}
