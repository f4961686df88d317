/*
 * Factory for the key module that returns Boolean.TRUE on every call and holds no state.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TripListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public final Boolean get() {
      return Boolean.TRUE;
   }

   public static final class InstanceHolder {
      /**
       * One shared instance, created when InstanceHolder is first initialised.
       */
      static final TripListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripListViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
