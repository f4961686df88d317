/*
 * Click handler shared by both unit rows: it hides one check mark, shows the other, and saves the
 * matching system name through the fragment's view model.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.measurementunits

import android.view.View
import com.cyvonix.inventrip.databinding.FragmentMeasurementUnitsBinding

// index 0 selects the metric system, any other value the imperial system
class UnitSystemClickListener (
    private val binding: FragmentMeasurementUnitsBinding,
    private val fragment: MeasurementUnitsFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                binding.imgImperialSystem.visibility = View.INVISIBLE
                binding.imgMetricSystem.visibility = View.VISIBLE
                // These strings must match the ones MeasurementUnitsFragment compares against when
                // it restores the marks.
                fragment.unitsViewModel.saveUnits("metric")
            }

            else -> {
                binding.imgMetricSystem.visibility = View.INVISIBLE
                binding.imgImperialSystem.visibility = View.VISIBLE
                fragment.unitsViewModel.saveUnits("imperial")
            }
        }

    }

}
