/*
 * Shows one destination's details. The fragment fills in the name from its navigation arguments
 * and forwards taps on more-info and feedback to DestinationDetailViewModel. It then reacts to
 * what the view model publishes: navigation events go to NavigationEventCollector, the feedback
 * event goes to DestinationDetailEventHandler, and state reaches DestinationDetailStateCollector
 * through collectFirstState. Lifecycle callbacks tell the view model about audio as the screen
 * leaves the foreground.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentDestinationDetailBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity
import com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DestinationDetailFragment : Hilt_DestinationDetailFragment<FragmentDestinationDetailBinding>(
    FragmentDestinationDetailBinding::inflate,
) {

    internal val args: DestinationDetailFragmentArgs by navArgs()
    internal val viewModel: DestinationDetailViewModel by viewModels()

    /**
     * Exposes the binding to the collector and handler classes, which receive the fragment rather
     * than the binding.
     */
    internal fun requireBinding() = binding

    /**
     * Suspends while collecting, passing every emitted state to a collector that works on this
     * fragment.
     */
    internal suspend fun collectFirstState() {
        viewModel.state.collect(DestinationDetailStateCollector(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.playPreviousAudio()
    }

    override fun onPause() {
        super.onPause()
        viewModel.playPreviousAudio()
    }

    /**
     * playPreviousAudio also runs in onPause and onDestroy, so it is called more than once during
     * teardown.
     */
    override fun onStop() {
        super.onStop()
        viewModel.playPreviousAudio()
        // Audio is stopped only when the audio state reports playing.
        if (viewModel.audioState.value.isPlaying) {
            viewModel.stopAudio()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets are padded by hand only from API 35, where the navigation-bar background view is
        // also shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.navigationBarBackground.visibility = View.VISIBLE
            binding.root.setClipToPadding(false)
            // Edge-to-edge: pad the content by the system bar insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        binding.ivMoreInfo.setOnClickListener {
            viewModel.onMoreInfoClick()
        }
        binding.tvDestinationName.text = args.destinationName
        binding.ivMoreInfo.setOnClickListener {
            viewModel.onMoreInfoClick()
        }
        binding.containerFeedback.setOnClickListener {
            viewModel.onFeedbackClick()
        }
        // The feedback container's selected state follows the event's content before the event is
        // handed on.
        viewModel.feedbackSentEvent.observe(viewLifecycleOwner) { sent ->
            binding.containerFeedback.isSelected = sent.peekContent()
            DestinationDetailEventHandler(this, 9)(sent)
        }
        viewLifecycleOwner.lifecycleScope.launch { observeWhenStarted() }

        // This collection is cancelled when the view is destroyed, together with the view
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collect(NavigationEventCollector(this@DestinationDetailFragment))
        }

        // With any other host activity the cast yields null, and the toolbar title and network
        // status are left alone.
        val parentActivity = requireActivity() as? DestinationDetailsActivity

        parentActivity?.let {
            it.binding.destinationDetailsToolbar.destinationToolbarTitle.text =
                getString(R.string.tab_0)
            it.updateNetworkStatus(it.viewModel.internetAvailable.value)
        }
    }
}
