/*
 * Returns the fragment's NavController for kind 0. Any other kind starts an NFC scan and returns
 * its result.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.navigation.fragment.findNavController

class FragmentLookup(private val fragment: ConnectionsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        FRAGMENT_START -> fragment.findNavController()
        else -> fragment.startNfcScan()
    }

    companion object {
        private const val FRAGMENT_START = 0
    }
}
