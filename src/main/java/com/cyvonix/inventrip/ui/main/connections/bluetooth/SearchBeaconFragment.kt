/*
 * Shows a dialog that asks its view model to range for beacons until one is found or a countdown
 * reaches zero. Ranging starts when the view is created and stops when the dialog is dismissed. A
 * found beacon's id3 value is returned through the fragment result API before the dialog closes. A
 * timeout returns ERROR_CODE_RESULT under the same keys instead.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.databinding.FragmentSearchBeaconBinding
import com.cyvonix.inventrip.ui.main.common.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.altbeacon.beacon.Beacon

@AndroidEntryPoint
class SearchBeaconFragment :
    Hilt_SearchBeaconFragment<FragmentSearchBeaconBinding>(FragmentSearchBeaconBinding::inflate) {

    /**
     * The caller listens under SEARCH_REQUEST and reads the Int stored at SEARCH_RESULT, where 0
     * (ERROR_CODE_RESULT) means the countdown expired.
     */
    companion object {
        const val SEARCH_REQUEST = "beaconMinorRequest"
        const val SEARCH_RESULT = "beaconMinorValue"
        const val ERROR_CODE_RESULT = 0
    }

    private val viewModel by viewModels<SearchBeaconViewModel>()
    private val logTag: String = "SearchBeaconFragment"

    /**
     * Every dismissal path (close, cancel, beacon found, timeout) ends here, so ranging does not
     * outlive the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.stopRanging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.startRanging()
        val closeListener = View.OnClickListener {
            viewModel.logEvent(logTag, "event_beaconscan_stop", null)
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener(closeListener)
        binding.btnCancel.setOnClickListener(closeListener)

        viewModel.getRangedBeacons().observe(viewLifecycleOwner, this::onBeaconsFound )

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so ticks only update the binding while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.secondsLeft.collect { time -> onCountdownTick(time) }
            }
        }
    }

    private fun onBeaconsFound(beacons: Collection<Beacon>?) {

        beacons?.toList().orEmpty().forEach {
            viewModel.logEvent(logTag, "event_beaconscan_found", it.id3.toString())
            // Found beacon, tell the caller and dismiss the dialog.
            setFragmentResult(SEARCH_REQUEST, bundleOf(SEARCH_RESULT to it.id3.toInt()))
            dismissAllowingStateLoss()
        }
    }

    /**
     * This is suspend only so it can call delay; since it runs inside the collector, the next tick
     * is handled after it returns.
     */
    private suspend fun onCountdownTick(time: Int) {
        binding.tvCountDown.text = time.toString()
        if (time == 0) {
            // Timed out: delay a bit to show 0 seconds left, then pass
            // an error response to the caller and dismiss the dialog.
            delay(500)
            setFragmentResult(SEARCH_REQUEST, bundleOf(SEARCH_RESULT to ERROR_CODE_RESULT))
            viewModel.logEvent(logTag, "event_beaconscan_timeout", null)
            dismissAllowingStateLoss()
        }
    }

}
