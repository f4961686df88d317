/*
 * Entry point installed in the fragment component. Hilt_LanguagesFragment casts its component to
 * this interface and calls inject() only on its first attach.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LanguagesFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LanguagesFragment_GeneratedInjector {
  void inject();
}
