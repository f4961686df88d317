/*
 * Holds ThemesViewModel's fully qualified name as a string key, beside a @KeepFieldType field of
 * that type; the string must follow any move or rename.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ThemesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ThemesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel.ThemesViewModel";
}
