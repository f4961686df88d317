/*
 * Entry point on the singleton component; the application base class casts the component to it and
 * calls inject once.
 */
package com.cyvonix.inventrip;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = InventripApp.class)
@GeneratedEntryPoint
public interface InventripApp_GeneratedInjector {
    void inject();
}
