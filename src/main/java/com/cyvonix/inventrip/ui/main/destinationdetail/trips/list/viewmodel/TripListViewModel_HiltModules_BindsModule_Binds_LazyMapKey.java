/*
 * Keeps TripListViewModel's fully qualified class name as a string key for the binds module, with
 * a field typed to the class itself.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TripListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel";

   @KeepFieldType
   static TripListViewModel keepFieldType;
}
