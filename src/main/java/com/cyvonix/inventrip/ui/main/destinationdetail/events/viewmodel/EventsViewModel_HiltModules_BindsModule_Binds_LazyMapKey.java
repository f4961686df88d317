/*
 * Holds EventsViewModel's fully qualified class name as a string key for Dagger's lazy class-key
 * map, paired with a typed field that refers to the class.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EventsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel.EventsViewModel";
}
