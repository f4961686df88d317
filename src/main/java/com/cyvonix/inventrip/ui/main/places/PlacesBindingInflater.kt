/*
 * Supplies the fragment's view binding as a plain function object: invoking it with a
 * LayoutInflater inflates FragmentPlacesBinding with no parent container.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.LayoutInflater
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding

/**
 * Binding inflater para FragmentPlacesBinding
 */
private class PlacesBindingInflater : (LayoutInflater) -> FragmentPlacesBinding {
    override fun invoke(inflater: LayoutInflater): FragmentPlacesBinding {
        return FragmentPlacesBinding.inflate(inflater)
    }
}
