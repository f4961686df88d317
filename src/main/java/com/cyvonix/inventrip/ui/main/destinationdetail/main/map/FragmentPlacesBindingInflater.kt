/*
 * Supplies FragmentPlacesBinding.inflate as a reusable function object taking a LayoutInflater.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.view.LayoutInflater
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding

object FragmentPlacesBindingInflater : (LayoutInflater) -> FragmentPlacesBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentPlacesBinding {
        return FragmentPlacesBinding.inflate(layoutInflater)
    }

}
