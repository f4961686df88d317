/*
 * Entry point installed in FragmentComponent: the base fragment casts its component to this type
 * and calls inject once during onAttach, and inject takes no argument and returns nothing.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteDetailsFragment_GeneratedInjector {
  void inject();
}
