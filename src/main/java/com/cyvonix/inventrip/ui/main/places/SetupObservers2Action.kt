/*
 * Once fetchPoisForQuery reports success for the state's poiId, opens PointOfInterestActivity;
 * otherwise shows the not-connected error dialog.
 */
package com.cyvonix.inventrip.ui.main.places

import android.content.Intent
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

class SetupObservers2Action(private val fragment: PlacesFragment) {
    suspend operator fun invoke() {
        if (fragment.viewModel.fetchPoisForQuery(fragment.viewModel.state.value.poiId)) {
            val intent = Intent(fragment.requireContext(), PointOfInterestActivity::class.java)
            // The extra drops the first four characters of poiId, so "abcd42" is sent as "42";
            // state is read again after the suspending fetch.
            intent.putExtra("poiId", fragment.viewModel.state.value.poiId.drop(4))
            fragment.startActivity(intent)
        } else {
            ErrorDialogFragment.showErrorDialog(
                fragment.parentFragmentManager,
                R.string.feedback_title_not_connected_to_internet
            )
        }
    }
}
