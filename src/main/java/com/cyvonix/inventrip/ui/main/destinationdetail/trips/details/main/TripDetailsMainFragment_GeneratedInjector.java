/*
 * Hilt entry point in the fragment component. The main fragment base casts its component to this
 * interface and calls inject() once, when it first attaches.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripDetailsMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripDetailsMainFragment_GeneratedInjector {
  void inject();
}
