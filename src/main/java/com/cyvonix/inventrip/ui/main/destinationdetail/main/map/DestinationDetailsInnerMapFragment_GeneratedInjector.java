/*
 * Hilt entry point, installed in FragmentComponent, through which the fragment's component injects
 * DestinationDetailsInnerMapFragment.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationDetailsInnerMapFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DestinationDetailsInnerMapFragment_GeneratedInjector {
  /**
   * Invoked at most once, from Hilt_DestinationDetailsInnerMapFragment.onAttach.
   */
  void injectDestinationDetailsInnerMapFragment();
}
