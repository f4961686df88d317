/*
 * A Dagger factory that returns the constant Boolean.TRUE for EventsDetailsViewModel's key module.
 * It has no dependencies, so the single instance in InstanceHolder can serve every caller.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // No state is read here, so every call returns the same cached Boolean.TRUE object.
    return Boolean.TRUE;
  }

  /**
   * The nested holder delays creating INSTANCE until the holder is first used. JVM class
   * initialization then ensures it is created exactly once, even across threads.
   */
  public static final class InstanceHolder {
    static final EventsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
