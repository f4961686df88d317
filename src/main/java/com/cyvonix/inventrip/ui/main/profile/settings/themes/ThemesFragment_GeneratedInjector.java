/*
 * Hilt entry point in FragmentComponent; Hilt_ThemesFragment casts its component to this interface
 * and calls inject on first attach.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThemesFragment.class
)
public interface ThemesFragment_GeneratedInjector {
  void inject();
}
