/*
 * Hilt entry point in FragmentComponent; Hilt_ConnectionsFragment casts its component to this type
 * and calls inject() at most once per fragment instance.
 */
package com.cyvonix.inventrip.ui.main.connections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ConnectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectionsFragment_GeneratedInjector {
    void inject();
}
