/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * EventDetailsFragment receives its injected members.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EventDetailsFragment.class
)
public interface EventDetailsFragment_GeneratedInjector {
  void inject();
}
