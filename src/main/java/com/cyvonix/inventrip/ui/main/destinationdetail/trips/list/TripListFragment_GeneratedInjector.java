/*
 * Entry point installed in the fragment component; Hilt_TripListFragment casts its component to
 * this type and calls inject once on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TripListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TripListFragment_GeneratedInjector {
   void inject();
}
