/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * DestinationDetailsActivity receives its injected members.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DestinationDetailsActivity.class
)
public interface DestinationDetailsActivity_GeneratedInjector {
  void inject();
}
