/*
 * Same shape as the BindsModule key class: ConnectionsViewModel's fully qualified name as a string
 * and a @KeepFieldType static field of that type; keep the string matching the class name.
 */
package com.cyvonix.inventrip.ui.main.connections;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConnectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.ConnectionsViewModel";

    @KeepFieldType
    static ConnectionsViewModel keepFieldType;
}
