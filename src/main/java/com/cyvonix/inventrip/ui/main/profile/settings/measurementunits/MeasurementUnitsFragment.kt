/*
 * Settings screen where the user picks metric or imperial units, with a check mark image beside
 * the chosen one. Each row gets a UnitSystemClickListener that moves the mark and saves the choice
 * through the activity-scoped UnitsViewModel. When the view is created, a coroutine reads the
 * stored value and sets the marks to match.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyvonix.inventrip.databinding.FragmentMeasurementUnitsBinding
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel.UnitsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeasurementUnitsFragment :
    Hilt_MeasurementUnitsFragment<FragmentMeasurementUnitsBinding>( FragmentMeasurementUnitsBinding::inflate) {

    /**
     * Public and shared with the host activity so the click listener can reach the same instance
     * through the fragment.
     */
    val unitsViewModel: UnitsViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 maps to metric in the listener, and 1 falls into its imperial branch.
        binding.containerMetricSystem.setOnClickListener(UnitSystemClickListener(binding, this, 0))
        binding.containerImperialSystem.setOnClickListener(UnitSystemClickListener(binding, this, 1))

        // Show the check mark next to the unit system that is currently stored
        viewLifecycleOwner.lifecycleScope.launch {
            val currentUnits = unitsViewModel.getCurrentUnits()
            // Any value other than these two strings leaves both marks as the layout defines them.
            if (currentUnits == "metric") {
                binding.imgImperialSystem.visibility = View.INVISIBLE
                binding.imgMetricSystem.visibility = View.VISIBLE
            } else if (currentUnits == "imperial") {
                binding.imgMetricSystem.visibility = View.INVISIBLE
                binding.imgImperialSystem.visibility = View.VISIBLE
            }
        }

    }
}
