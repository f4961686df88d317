/*
 * Entry point installed in the fragment component, through which the map fragment's base class
 * requests injection.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripDetailsMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripDetailsMapFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, from onAttach, behind the injected flag.
   */
  void injectTripDetailsMapFragment();
}
