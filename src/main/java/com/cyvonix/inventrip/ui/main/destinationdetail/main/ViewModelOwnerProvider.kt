/*
 * Returns the same fragment it was constructed with each time it is invoked.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
