/*
 * Fragment-component entry point: Hilt_PlacesFragment casts its component to this interface and
 * calls inject a single time, on first attach.
 */
package com.cyvonix.inventrip.ui.main.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlacesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlacesFragment_GeneratedInjector {
  void inject();
}
