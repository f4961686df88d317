/*
 * Search screen for the destinations map, with a cancel button and a divided vertical list fed by
 * DestinationsMapSearchAdapter. The binding comes from the base class, which inflates it through
 * the layout's inflate method.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.search

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.cyvonix.inventrip.databinding.FragmentDestinationsMapSearchBinding
import com.cyvonix.inventrip.ui.main.destinations.maps.search.adapter.DestinationsMapSearchAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DestinationsMapSearch: Hilt_DestinationsMapSearch<FragmentDestinationsMapSearchBinding>(FragmentDestinationsMapSearchBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Cancel pops this screen off the back stack, returning to whatever opened it.
        binding.btnCancel.setOnClickListener { findNavController().popBackStack() }
        val adapter = DestinationsMapSearchAdapter()
        binding.rvSearch.adapter = adapter
        // The divider orientation matches a vertical list, so lines are drawn between rows.
        binding.rvSearch.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The list receives four empty strings, one item each.
        adapter.submitList(listOf("","","",""))

    }

}
