/*
 * Holds the full class name of LanguagesViewModel as a string key. The static field, annotated to
 * keep its type, links that string to the actual class.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel.LanguagesViewModel";

  @KeepFieldType
  static LanguagesViewModel keepFieldType;
}
