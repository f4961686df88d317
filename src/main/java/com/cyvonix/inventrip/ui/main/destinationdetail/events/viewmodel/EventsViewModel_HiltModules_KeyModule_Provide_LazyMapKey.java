/*
 * Holds EventsViewModel's fully qualified class name as the string key for the key module's lazy
 * class-key map entry, with a typed field tying it to the class.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EventsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel.EventsViewModel";
}
