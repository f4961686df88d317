/*
 * Dispatches a view click to a TripDetailsMapFragment action by integer code; any code beyond 0 to
 * 3 runs openPoiDetails in a coroutine tied to the fragment's lifecycle.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Shared click listener; the type selects which fragment action runs.
internal class MapFragmentClickListener(
    private val fragment: TripDetailsMapFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.fitCameraToPois()
            1 -> TripDetailsMapFragment.enableFollowPuck(fragment)
            2 -> fragment.viewModel.setDialogVisible(true)
            // Hides the panel; the only branch that passes false.
            3 -> fragment.viewModel.setPanelVisible(false)
            else -> fragment.lifecycleScope.launch { openPoiDetails(fragment) }
        }
    }
}
