/*
 * Gives the key module the same SplashViewModel class-name key as the binds module, plus a
 * SplashViewModel-typed static field that keeps the class linked to that string.
 */
package com.cyvonix.inventrip.ui.splash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.splash.viewmodel.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
