/*
 * Hilt_DestinationsMapSearch casts its fragment component to this interface and calls inject once,
 * on the fragment's first attach.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationsMapSearch.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DestinationsMapSearch_GeneratedInjector {
  void inject();
}
