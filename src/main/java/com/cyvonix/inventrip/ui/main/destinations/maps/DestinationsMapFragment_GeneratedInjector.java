/*
 * Declares the Hilt entry point in the fragment component that the map fragment's base class casts
 * to and calls inject on, once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DestinationsMapFragment.class
)
@GeneratedEntryPoint
public interface DestinationsMapFragment_GeneratedInjector {
  void inject();
}
