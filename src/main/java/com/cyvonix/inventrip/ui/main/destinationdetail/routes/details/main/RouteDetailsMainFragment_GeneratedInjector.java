/*
 * Entry point in FragmentComponent that Hilt_RouteDetailsMainFragment casts its component to,
 * calling the no-argument inject once when the fragment first attaches.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteDetailsMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteDetailsMainFragment_GeneratedInjector {
  void inject();
}
