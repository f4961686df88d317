/*
 * Factory whose get() always returns Boolean.TRUE and holds no state; InstanceHolder keeps one
 * shared instance, which the JVM creates only when the holder class is first initialized.
 */
package com.cyvonix.inventrip.ui.main.connections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
