/*
 * Holds the same PoiViewModel string key as the binds-module key class, paired with a typed field
 * that names the class it refers to.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PoiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.poi.viewmodel.PoiViewModel";

  @KeepFieldType
  static PoiViewModel keepFieldType;
}
