/*
 * Factory for the key module's Boolean binding: get returns Boolean.TRUE on every call, and the
 * nested holder supplies one shared instance.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationsFilterTouristViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, which gives thread-safe lazy initialization
     * without an explicit lock.
     */
    static final DestinationsFilterTouristViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationsFilterTouristViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
