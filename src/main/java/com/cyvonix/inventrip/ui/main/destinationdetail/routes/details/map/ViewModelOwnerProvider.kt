/*
 * Supplies the given fragment itself as the ViewModel owner through a no-argument function.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.fragment.app.Fragment

    internal class ViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment{
        override fun invoke(): Fragment {
            return fragment
        }

    }
