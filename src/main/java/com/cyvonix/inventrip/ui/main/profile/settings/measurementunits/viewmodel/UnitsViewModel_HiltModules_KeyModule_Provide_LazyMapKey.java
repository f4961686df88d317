/*
 * Carries UnitsViewModel's fully qualified name as a string key, with a @KeepFieldType field of
 * that type; the string has to match the class's real name.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UnitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UnitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel.UnitsViewModel";
}
