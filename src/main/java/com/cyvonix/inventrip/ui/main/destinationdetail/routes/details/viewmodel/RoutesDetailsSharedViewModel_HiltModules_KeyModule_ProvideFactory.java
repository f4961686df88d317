/*
 * Supplies the Boolean that KeyModule binds for RoutesDetailsSharedViewModel. get returns the same
 * constant each time, and InstanceHolder shares one stateless factory.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoutesDetailsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Boolean.TRUE is a single shared object, so every call hands back the identical instance.
    return Boolean.TRUE;
  }

  // Initialized on first access of the holder class, which gives one factory per class loader
  // without synchronization.
  public static final class InstanceHolder {
    static final RoutesDetailsSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutesDetailsSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
