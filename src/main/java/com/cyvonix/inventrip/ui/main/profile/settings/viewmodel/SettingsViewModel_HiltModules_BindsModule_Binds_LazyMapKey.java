/*
 * Holds the fully qualified SettingsViewModel class name as a string key for the binds module,
 * with a typed field keeping that class referenced.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel";
}
