/*
 * Supplies the fully qualified name of LanguagesViewModel as a string map key. The static field,
 * marked to keep its type, ties the class itself to that string.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel.LanguagesViewModel";

  @KeepFieldType
  static LanguagesViewModel keepFieldType;
}
