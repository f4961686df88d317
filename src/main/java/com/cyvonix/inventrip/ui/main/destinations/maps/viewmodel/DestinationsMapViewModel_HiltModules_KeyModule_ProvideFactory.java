/*
 * Supplies the constant Boolean.TRUE for the view-model key module; every get call returns the
 * same value, and the factory keeps no state.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DestinationsMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // The nested holder class delays creating the single shared factory until INSTANCE is first
  // read.
  public static final class InstanceHolder {
    static final DestinationsMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationsMapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
