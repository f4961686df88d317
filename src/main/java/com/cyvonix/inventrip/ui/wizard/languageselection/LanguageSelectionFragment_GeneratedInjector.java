/*
 * Entry point installed in the fragment component. Hilt_LanguageSelectionFragment casts its
 * component to this type and calls the single inject method when it attaches.
 */
package com.cyvonix.inventrip.ui.wizard.languageselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageSelectionFragment.class
)
@GeneratedEntryPoint
public interface LanguageSelectionFragment_GeneratedInjector {
  void injectLanguageSelectionFragment();
}
