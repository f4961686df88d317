/*
 * Hilt entry point, installed in FragmentComponent, through which the fragment's component injects
 * DestinationDetailFragment.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DestinationDetailFragment_GeneratedInjector {
  /**
   * Invoked at most once, from Hilt_DestinationDetailFragment.onAttach.
   */
  void injectDestinationDetailFragment();
}
