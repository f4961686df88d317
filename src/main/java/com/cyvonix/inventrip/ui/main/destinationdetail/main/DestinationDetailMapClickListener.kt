/*
 * Click listener that opens the inner map for the fragment's destination without selecting any
 * tourist type.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import android.view.View
import androidx.navigation.Navigation
import com.cyvonix.inventrip.databinding.FragmentDestinationDetailBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.utils.navigateToDirections

class DestinationDetailMapClickListener(private val binding: FragmentDestinationDetailBinding, private val fragment: DestinationDetailFragment, private val state: DestinationDetailViewState) : View.OnClickListener {

    override fun onClick(view: View) {
        // The empty array means no tourist type filter, and a null nameImplan is sent as an empty
        // string because the argument is non-null.
        Navigation.findNavController(binding.view).navigateToDirections(DestinationDetailFragmentDirections.ActionDestinationDetailFragmentToDestinationDetailsInnerMapFragment(
            fragment.args.destinationId, state.nameImplan ?: "", emptyArray()))
    }
}
