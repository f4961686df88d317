/*
 * Wraps one fixed Fragment as a producer that returns that same fragment on every call.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
