/*
 * Entry point installed in ActivityComponent. Hilt_PointOfInterestActivity casts its generated
 * component to this type and calls its no-argument inject.
 */
package com.cyvonix.inventrip.ui.main.poi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointOfInterestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PointOfInterestActivity_GeneratedInjector {
  void inject();
}
