/*
 * Declares the Hilt entry point installed in FragmentComponent. Hilt_SearchBeaconFragment casts
 * its fragment component to this interface and calls inject() once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBeaconFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchBeaconFragment_GeneratedInjector {
  void inject();
}
