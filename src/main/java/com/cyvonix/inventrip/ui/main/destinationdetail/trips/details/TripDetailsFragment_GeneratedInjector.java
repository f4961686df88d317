/*
 * Hilt entry point in the fragment component. The fragment base casts its component to this type
 * and calls inject() once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripDetailsFragment_GeneratedInjector {
  void inject();
}
