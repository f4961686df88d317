/*
 * Supplies the constant Boolean.TRUE as the value bound for RouteDetailsViewModel's key. One
 * shared instance sits in the nested holder, and the language creates it only when InstanceHolder
 * is first loaded.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The value never varies, so callers only learn from it that the key is present.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
