/*
 * Hosts a two-page pager with a description page and a map page, and copies the navigation
 * arguments into an activity-scoped shared view model. The search field, filter button and voice
 * button are shown only while the map page is selected. Each edit of the search text is pushed to
 * the view model as the query and swaps the voice button between starting speech input and
 * clearing the text. Speech results come back through onActivityResult and are written into the
 * search field, so they follow the same path as typed text.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentRouteDetailsBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.list.edit.ActionClickListener
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.adapter.OnSwitchFragmentListener
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.adapter.RouteDetailsPagerAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouteDetailsFragment :
    Hilt_RouteDetailsFragment<FragmentRouteDetailsBinding>(FragmentRouteDetailsBinding::inflate),
    OnSwitchFragmentListener {

    private val args: RouteDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so other fragments of the same activity that use activityViewModels
     * get this same instance.
     */
    val sharedViewModel: RoutesDetailsSharedViewModel by activityViewModels()

    companion object {
        // Pager positions: the tab titles and the page callback both branch on these, and onSwitch
        // uses the map index.
        const val ROUTES_DETAILS_MAIN = 0
        const val ROUTES_DETAILS_MAP = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are stored before the pager adapter is attached.
        sharedViewModel.setTripId(args.routeId)
        sharedViewModel.setNameImplan(args.nameImplan)
        sharedViewModel.setDestinationId(args.destinationId)
        binding.pagerRouteDetails.adapter =
            RouteDetailsPagerAdapter(this)
        // Swiping is off, so pages change only through the tabs or onSwitch.
        binding.pagerRouteDetails.isUserInputEnabled = false

        TabLayoutMediator(
            binding.tabRouteDetails,
            binding.pagerRouteDetails
        ) { tab, position ->
            tab.text = when (position) {
                // Any position other than 0 gets the map title.
                ROUTES_DETAILS_MAIN -> getString(R.string.description)
                else -> getString(R.string.map)
            }
        }.attach()

        binding.pagerRouteDetails.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    ROUTES_DETAILS_MAIN -> {
                        binding.searchViewContainer.visibility = View.GONE
                        binding.searchViewRoutes.visibility = View.GONE
                        binding.btnFilterRoutes.visibility = View.GONE
                        binding.btnVoiceInputRoutes.visibility = View.GONE
                    }

                    ROUTES_DETAILS_MAP -> {
                        binding.searchViewContainer.visibility = View.VISIBLE
                        binding.searchViewRoutes.visibility = View.VISIBLE
                        binding.btnFilterRoutes.visibility = View.VISIBLE
                        binding.btnVoiceInputRoutes.visibility = View.VISIBLE
                    }
                }
            }
        })

        @Suppress("DEPRECATION")
        binding.btnFilterRoutes.setOnClickListener(RouteDetailsClickListener(this, 0))

        // This listener only lasts until the first text change, when the text watcher below
        // replaces it.
        binding.btnVoiceInputRoutes.setOnClickListener(RouteDetailsClickListener(this, 1))

        binding.searchViewRoutes.addTextChangedListener { editable ->
            if (editable.isNullOrEmpty()) {
                // Empty text sends an empty query rather than null, and clearing focus hides the
                // cancel button through the focus listener.
                sharedViewModel.setSearchQuery("")
                binding.searchViewRoutes.clearFocus()
            } else {
                sharedViewModel.setSearchQuery(editable.toString())
            }

            binding.btnVoiceInputRoutes.setImageResource(
                if (editable.isNullOrEmpty()) {
                    R.drawable.ic_speech_to_text
                } else {
                    R.drawable.ic_cross
                }
            )
            // With text present the button clears it, otherwise it starts voice input
            binding.btnVoiceInputRoutes.setOnClickListener {
                // The click listener is replaced on every text change. With text present a tap
                // clears it, which fires this watcher again and restores the speech icon and
                // behaviour.
                if (!editable.isNullOrEmpty()) {
                    binding.searchViewRoutes.text.clear()
                } else RouteDetailsClickListener(this, 1).onClick(it)
            }
        }
        binding.searchViewRoutes.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        binding.cancelButton.setOnClickListener(ActionClickListener(4, binding, this))

        // Outside MainActivity, the root's inset listener returns the insets untouched. The root
        // then applies no inset handling of its own, and content may draw into the padding area.
        if (requireActivity() !is MainActivity) {
            binding.rootLayout.clipToPadding = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                insets
            }
        }
    }

    override fun onSwitch() {
        // Index 1 is ROUTES_DETAILS_MAP.
        binding.pagerRouteDetails.currentItem = 1
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one RouteDetailsClickListener launches with, and cancelled results
        // are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            data?.let {
                val speechOutcomeList = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first recognised phrase is used. Setting it as text triggers the text
                // watcher, which updates the query and the button.
                binding.searchViewRoutes.setText(speechOutcomeList?.get(0))
            }
        }
    }
}
