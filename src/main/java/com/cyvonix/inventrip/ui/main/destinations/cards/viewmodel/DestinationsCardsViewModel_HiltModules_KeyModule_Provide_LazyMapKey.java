/*
 * Same class-name key as the BindsModule one, here for the KeyModule binding; the string and the
 * keepFieldType reference must both name DestinationsCardsViewModel.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DestinationsCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel";

  @KeepFieldType
  static DestinationsCardsViewModel keepFieldType;
}
