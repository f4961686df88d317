/*
 * Holds EventsDetailsViewModel's fully qualified class name as a string key for Dagger's lazy
 * class-key map, alongside a typed field that ties the string to the real class.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EventsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EventsDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel.EventsDetailsViewModel";
}
