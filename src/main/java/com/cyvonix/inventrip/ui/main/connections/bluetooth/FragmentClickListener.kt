/*
 * Routes a click to an action picked by kind: 0 and 1 call ConnectionFragment's view model button
 * handlers, and any other kind stops the SearchBeaconFragment scan and dismisses it.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.view.View
import androidx.fragment.app.Fragment

class FragmentClickListener(
    private val fragment: Fragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as ConnectionFragment).viewModel.onPrimaryButtonClick(true)
            1 -> (fragment as ConnectionFragment).viewModel.onSecondaryButtonClick()
            else -> (fragment as SearchBeaconFragment).stopScanAndDismiss()
        }
    }
}
