/*
 * Stores SplashViewModel's fully qualified class name as a string key for the binds module. The
 * static field typed as SplashViewModel keeps that class referenced next to its name.
 */
package com.cyvonix.inventrip.ui.splash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.splash.viewmodel.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
