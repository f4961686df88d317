/*
 * Groups two empty Hilt modules for ConnectionsViewModel, BindsModule in ViewModelComponent and
 * KeyModule in ActivityRetainedComponent; every class here has only a private constructor, so none
 * can be instantiated.
 */
package com.cyvonix.inventrip.ui.main.connections;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = ConnectionsViewModel.class
)
public final class ConnectionsViewModel_HiltModules {
    private ConnectionsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
