/*
 * Records MainViewModel's fully qualified class name as a string key for the binds module, with a
 * typed field referencing the class.
 */
package com.cyvonix.inventrip.ui.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.viewmodel.MainViewModel";
}
