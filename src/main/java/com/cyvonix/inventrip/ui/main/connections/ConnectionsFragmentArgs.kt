/*
 * Holds the connections screen's four navigation arguments and rebuilds them from a Bundle. Each
 * absent key falls back to its default. Equality covers all four fields, and hashCode mixes the
 * same four, so equal instances hash alike.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConnectionsFragmentArgs(
    val connectionId: Int = -1,
    val nameImplan: String = "",
    val connectionType: String = "",
    val language: String = ""
) : NavArgs {

    /**
     * Folds the fields in a fixed order with multiplier 31, and Int overflow wraps silently.
     * connectionId enters third, so after the last step it adds 31 times its value; an id of 2
     * adds 62.
     */
    override fun hashCode(): Int {
        var result = nameImplan.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + connectionId
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String =
        "ConnectionsFragmentArgs(nameImplan=$nameImplan, connectionType=$connectionType, " +
                "connectionId=$connectionId, language=$language)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionsFragmentArgs {
            // Set before any read, so values in the bundle unparcel with this class's loader.
            bundle.classLoader = ConnectionsFragmentArgs::class.java.classLoader
            // A string key that is present but holds null throws IllegalArgumentException. Only a
            // missing key yields the default.
            return ConnectionsFragmentArgs(
                nameImplan = if (bundle.containsKey("nameImplan"))
                    bundle.getString("nameImplan")
                        ?: throw IllegalArgumentException(
                            "Argument \"nameImplan\" is marked as non-null but was passed a null value."
                        )
                else
                    "",
                connectionType = if (bundle.containsKey("connectionType"))
                    bundle.getString("connectionType")
                        ?: throw IllegalArgumentException(
                            "Argument \"connectionType\" is marked as non-null but was passed a " +
                                    "null value."
                        )
                else
                    "",
                connectionId = if (bundle.containsKey("connectionId"))
                    bundle.getInt("connectionId")
                else
                    -1,
                language = if (bundle.containsKey("language"))
                    bundle.getString("language")
                        ?: throw IllegalArgumentException(
                            "Argument \"language\" is marked as non-null but was passed a null value."
                        )
                else
                    ""
            )
        }

    }
}
