/*
 * Activity-component entry point whose only method is called by
 * Hilt_SmallOnboardingActivity.inject() after it casts its component to this interface.
 */
package com.cyvonix.inventrip.ui.wizard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SmallOnboardingActivity.class
)
@GeneratedEntryPoint
public interface SmallOnboardingActivity_GeneratedInjector {
  void injectSmallOnboardingActivity();
}
