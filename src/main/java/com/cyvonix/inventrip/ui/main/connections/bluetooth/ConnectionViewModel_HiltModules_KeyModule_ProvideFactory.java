/*
 * Supplies the constant Boolean.TRUE for ConnectionViewModel's key binding. The factory has no
 * state, so one shared instance in InstanceHolder is enough.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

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
public final class ConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // The value is always TRUE and carries no data of its own; only the binding's presence
    // matters.
    return Boolean.TRUE;
  }

  // The JVM initializes INSTANCE on first access to this holder, and class initialization makes
  // that creation thread-safe.
  public static final class InstanceHolder {
    static final ConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
