/*
 * Holds the view model's class name as a string map key, with a static field of the view model
 * type that ties the key to that class.
 */
package com.cyvonix.inventrip.ui.wizard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel";
}
