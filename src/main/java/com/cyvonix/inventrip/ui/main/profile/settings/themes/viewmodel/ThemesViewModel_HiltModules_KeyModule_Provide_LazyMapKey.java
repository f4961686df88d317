/*
 * Keeps ThemesViewModel's fully qualified name as a string key, with a @KeepFieldType field of
 * that type; the string must match the class's actual name.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ThemesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ThemesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel.ThemesViewModel";
}
