/*
 * Holds EventsDetailsViewModel's fully qualified class name as the string key for the key module's
 * lazy class-key map entry, with a typed field that ties it to the real class.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EventsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EventsDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel.EventsDetailsViewModel";
}
