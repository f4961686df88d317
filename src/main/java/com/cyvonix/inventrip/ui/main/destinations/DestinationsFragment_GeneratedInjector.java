/*
 * Entry point installed in the fragment component; Hilt_DestinationsFragment casts its component
 * to this type and calls inject once on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = DestinationsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DestinationsFragment_GeneratedInjector {
   void inject();
}
