/*
 * Holds the fully qualified SettingsViewModel class name as a string key for the key module,
 * beside a typed field referencing that class.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel";
}
