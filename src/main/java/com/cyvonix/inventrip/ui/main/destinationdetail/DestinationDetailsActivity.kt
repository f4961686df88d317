/*
 * Hosts a nested navigation graph for one destination's detail screens and seeds its start
 * fragment with the destination id and name given to the activity. Toolbar back and navigation
 * clicks go to a shared click listener, and handleBackPress pops the inner back stack before
 * leaving the activity. While the activity is started, it collects the view model's connectivity
 * flow and shows an offline banner in the toolbar or in the main layout, depending on the current
 * screen. Pause and resume are forwarded to the view model.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.google.android.material.appbar.MaterialToolbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ActivityDestinationDetailsBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailFragmentArgs
import com.cyvonix.inventrip.utils.setVisibleAnimated
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DestinationDetailsActivity : Hilt_DestinationDetailsActivity<ActivityDestinationDetailsBinding>(
    ActivityDestinationDetailsBinding::inflate
) {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val args: DestinationDetailsActivityArgs by navArgs()
    internal val viewModel: DestinationDetailsViewModel by viewModels()

    /**
     * Relies on appBarConfiguration, which is assigned in onCreate and treats
     * destinationDetailFragment as top level.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on API 35 and above does the window draw behind the system bars, with the nav
        // background made visible and the root view receiving an insets listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.navBackground.visibility = View.VISIBLE
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, NavBackgroundInsetsListener(NavBackgroundInsetsListener.KIND_DESTINATION_DETAILS, this))
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.destination_details_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // The graph is set in code so that its start destination gets arguments built from this
        // activity's own navigation args.
        navController.setGraph(R.navigation.destination_details_nav_graph, DestinationDetailFragmentArgs(args.destinationId, args.destinationName).toBundle())

        val myToolbar: MaterialToolbar = binding.destinationDetailsToolbarNavigation
        setSupportActionBar(myToolbar)

        navController.addOnDestinationChangedListener(DestinationDetailsNavListener(this))

        binding.destinationDetailsToolbar.btnBack.setOnClickListener(DestinationDetailsClickListener(DestinationDetailsClickListener.KIND_BACK, this))

        val topLevelDestinationIds = setOf(R.id.destinationDetailFragment)

        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = topLevelDestinationIds
        )

        binding.destinationDetailsToolbarNavigation.setNavigationOnClickListener(DestinationDetailsClickListener(DestinationDetailsClickListener.KIND_BACK, this))

        setupBackIcon()

        // repeatOnLifecycle stops collecting when the activity drops below STARTED and restarts on
        // the next start, so banners are not updated on a stopped UI.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.internetAvailable.collect { isInternetAvailable ->
                    updateNetworkStatus(isInternetAvailable)
                }
            }
        }
    }

    fun handleBackPress() {
        // popBackStack returns false when nothing is left to pop on the inner graph, and only then
        // does the activity's default back handling run.
        if (!navController.popBackStack()) {
            onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    internal fun setupBackIcon() {
        ContextCompat.getDrawable(this, R.drawable.ic_back_icon_ios)?.let { it1 ->
            val drawable = DrawableCompat.wrap(it1).mutate()
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(this, R.color.icon_color)
            )
            binding.destinationDetailsToolbarNavigation.navigationIcon = drawable
        }
    }

    internal fun updateNetworkStatus(isConnected: Boolean) {
        // With no current destination nothing changes. Offline on destinationDetailFragment shows
        // only the toolbar banner, offline on the inner map fragment hides both banners, offline
        // on any other screen shows only the main banner, and online hides both.
        navController.currentDestination?.id?.let { currentDestinationId ->
            val isDetailFragment = currentDestinationId == R.id.destinationDetailFragment
            val isInnerMapFragment = currentDestinationId == R.id.destinationDetailsInnerMapFragment

            binding.destinationDetailsToolbar.tvNetworkStatus
                .setVisibleAnimated(!isConnected && isDetailFragment && !isInnerMapFragment, !isConnected && isDetailFragment && !isInnerMapFragment)

            binding.tvMainNetworkStatus
                .setVisibleAnimated(!isConnected && !isDetailFragment && !isInnerMapFragment, !isConnected && !isDetailFragment && !isInnerMapFragment)
        }
    }
}
