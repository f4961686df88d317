/*
 * Entry point in the fragment component. Hilt_MeasurementUnitsFragment casts its component to this
 * type and calls inject() once, on its first attach.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MeasurementUnitsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MeasurementUnitsFragment_GeneratedInjector {
  void inject();
}
