/*
 * Supplies the constant Boolean.TRUE for the key module's entry for TripDetailsViewModel. The
 * factory holds no state, so one shared instance serves every caller.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the single instance costs nothing until it
     * is used.
     */
    static final TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
