/*
 * Returns the wrapped fragment on every call, as the view model owner.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(
    private val fragment: Fragment
): () -> Fragment {

    override fun invoke(): Fragment =
        fragment

}
