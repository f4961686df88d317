/*
 * Records the ViewModel's class as a string key for the BindsModule binding, with a typed field
 * that keeps the class referenced.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DestinationsCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DestinationsCardsViewModel's fully qualified name, since the key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel";

  @KeepFieldType
  static DestinationsCardsViewModel keepFieldType;
}
