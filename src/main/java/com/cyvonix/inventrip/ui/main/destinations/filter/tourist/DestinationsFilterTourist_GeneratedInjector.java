/*
 * Declares a Hilt entry point in the fragment component; the base fragment casts its component to
 * this interface and calls inject once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DestinationsFilterTourist.class
)
@GeneratedEntryPoint
public interface DestinationsFilterTourist_GeneratedInjector {
  void inject();
}
