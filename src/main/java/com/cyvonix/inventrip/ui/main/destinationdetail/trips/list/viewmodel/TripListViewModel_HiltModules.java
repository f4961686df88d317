/*
 * Holds two empty module classes for TripListViewModel, one installed in the ViewModel component
 * and one in the activity-retained component.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = TripListViewModel.class
)
public final class TripListViewModel_HiltModules {
   /**
    * Private constructors here and below keep these holders from being instantiated.
    */
   private TripListViewModel_HiltModules() {
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }
   }
}
