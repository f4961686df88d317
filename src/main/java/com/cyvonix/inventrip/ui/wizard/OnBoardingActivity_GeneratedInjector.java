/*
 * Entry point installed in the activity component. Hilt_OnBoardingActivity.inject() casts the
 * component to this type and calls its one method.
 */
package com.cyvonix.inventrip.ui.wizard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OnBoardingActivity.class
)
@GeneratedEntryPoint
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity();
}
