/*
 * Records ConnectionsViewModel's fully qualified name as a string plus a typed static field marked
 * @KeepFieldType; the string must be updated if that class moves or is renamed.
 */
package com.cyvonix.inventrip.ui.main.connections;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConnectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.cyvonix.inventrip.ui.main.connections.ConnectionsViewModel";

    @KeepFieldType
    static ConnectionsViewModel keepFieldType;
}
