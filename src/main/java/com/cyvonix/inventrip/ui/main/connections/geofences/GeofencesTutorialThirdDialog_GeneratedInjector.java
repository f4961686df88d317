/*
 * Declares the fragment-component entry point that Hilt_GeofencesTutorialThirdDialog casts its
 * component to and calls once, on its first attach.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeofencesTutorialThirdDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeofencesTutorialThirdDialog_GeneratedInjector {
  void inject();
}
