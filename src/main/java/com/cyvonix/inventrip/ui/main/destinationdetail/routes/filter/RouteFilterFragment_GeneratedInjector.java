/*
 * Entry point installed in FragmentComponent. Hilt_RouteFilterFragment casts its component to this
 * type and calls the single method once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteFilterFragment_GeneratedInjector {
  void injectRouteFilterFragment();
}
