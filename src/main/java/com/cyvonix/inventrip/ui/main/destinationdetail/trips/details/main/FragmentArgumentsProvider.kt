/*
 * Returns the fragment's arguments Bundle when invoked. If the arguments are null, it fails at
 * once with an IllegalStateException that names the fragment.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return this@FragmentArgumentsProvider.fragment.arguments
            ?: throw IllegalStateException(
                "Fragment " + this@FragmentArgumentsProvider.fragment + " has null arguments"
            )
    }
}
