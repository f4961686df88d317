/*
 * Hilt entry point in the fragment component for the filter dialog; its base class casts the
 * generated component to this type and calls inject() once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationsFilter.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DestinationsFilter_GeneratedInjector {
  void inject();
}
