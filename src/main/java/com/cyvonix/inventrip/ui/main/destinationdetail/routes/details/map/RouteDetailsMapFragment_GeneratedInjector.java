/*
 * Declares the injection entry point installed in the fragment component.
 * Hilt_RouteDetailsMapFragment casts its component to this interface and calls inject() on first
 * attach.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteDetailsMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteDetailsMapFragment_GeneratedInjector {
  void inject();
}
