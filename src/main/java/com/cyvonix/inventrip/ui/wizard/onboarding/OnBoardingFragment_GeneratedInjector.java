/*
 * Entry point installed in the fragment component; the onboarding fragment base class casts its
 * component to this type and calls inject() once, on attach.
 */
package com.cyvonix.inventrip.ui.wizard.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingFragment_GeneratedInjector {
  void inject();
}
