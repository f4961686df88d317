/*
 * An entry-point interface that Hilt installs in the fragment component for EventListFragment. The
 * fragment's base class casts its component to this type and calls inject.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventListFragment_GeneratedInjector {
  /**
   * Both onAttach overloads in Hilt_EventListFragment call this. The injected flag ensures it runs
   * at most once per fragment instance.
   */
  void inject();
}
