/*
 * Entry point installed in FragmentComponent. Hilt_RouteListFragment casts its component to this
 * type and calls the single method on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteListFragment_GeneratedInjector {
  void injectRouteListFragment();
}
