/*
 * Inflates the trip-details map view binding, exposed as a function object for places that expect
 * an inflater lambda.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.view.LayoutInflater

import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding

internal object TripDetailsMapBindingInflater :
    (LayoutInflater) -> FragmentTripDetailsMapBinding {
    override fun invoke(p: LayoutInflater): FragmentTripDetailsMapBinding {
        return FragmentTripDetailsMapBinding.inflate(p)
    }
}
