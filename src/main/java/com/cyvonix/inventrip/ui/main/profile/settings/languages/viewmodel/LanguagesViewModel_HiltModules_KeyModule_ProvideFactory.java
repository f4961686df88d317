/*
 * A stateless factory whose get() always returns Boolean.TRUE. InstanceHolder keeps a single
 * shared instance, created when the holder class is first initialized, so callers reuse it instead
 * of allocating their own.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final LanguagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguagesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
