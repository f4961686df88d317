/*
 * Supplies the constant Boolean.TRUE through Dagger's Factory interface. Its single shared
 * instance sits in InstanceHolder and is created when that nested class is first loaded.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final RouteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
