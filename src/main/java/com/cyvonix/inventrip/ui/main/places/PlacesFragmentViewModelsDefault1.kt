/*
 * Supplies the given fragment itself as the producer of the view-model owner.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.fragment.app.Fragment

class PlacesFragmentViewModelsDefault1(private val thisViewModels: Fragment) :
    Function0<Any> {
    override fun invoke(): Any = thisViewModels
}
