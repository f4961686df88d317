/*
 * A Dagger factory for EventsViewModel's key module that returns the constant Boolean.TRUE. It
 * takes no dependencies, so one instance in InstanceHolder serves every caller.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Nothing is read, so every call returns the same cached Boolean.TRUE object.
    return Boolean.TRUE;
  }

  /**
   * The holder class delays creating INSTANCE until first use. JVM class initialization makes that
   * creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    static final EventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
