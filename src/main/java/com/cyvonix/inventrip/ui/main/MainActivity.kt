/*
 * Hosts the app's navigation graph, toolbar, bottom navigation and a Compose audio player sheet,
 * all driven by MainViewModel. onCreate picks the start destination from the launch intent, wires
 * the action bar and bottom bar to the NavController, and, while the activity is started, collects
 * the geofence-enabled and internet-availability flows. When geofences are enabled it checks
 * location permissions and device settings, then asks LocationPermissions to request settings. A
 * granted permission result starts fused location updates, which onDestroy removes. Network status
 * picks which of three toolbar banners shows for the current destination.
 */
package com.cyvonix.inventrip.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ActivityMainBinding
import com.cyvonix.inventrip.databinding.ToolbarConnectionsBinding
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationPermissions
import com.cyvonix.inventrip.ui.main.poi.composables.AudioPlayerDialog
import com.cyvonix.inventrip.ui.main.viewmodel.MainViewModel
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.utils.ForceExternalBrowserHandler
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.setVisibleAnimated
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    val viewModel by viewModels<MainViewModel>()
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    /**
     * The same request code is used by both permission requests, and onRequestPermissionsResult
     * reacts only to this code.
     */
    private val locationPermissionReqCode = 1
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Created in onStart and cleared in onDestroy, so it is null before the first onStart.
     */
    private var locationPermissions: LocationPermissions? = null
    /**
     * High-accuracy updates with a 10000 ms interval and a 10000 ms minimum interval: at most one
     * update every 10 s, and only after moving at least 1 m.
     */
    private val reqSetting = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY, 10000
    ).setMinUpdateIntervalMillis(10000)
        .setMinUpdateDistanceMeters(1f)
        .build()

    /**
     * Kept as a field so that the same instance passed to requestLocationUpdates can later be
     * passed to removeLocationUpdates in onDestroy.
     */
    private val locationUpdates = object : LocationCallback() {
        override fun onLocationResult(lr: LocationResult) {
            // Location results are not used here.
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch URI whose string contains "display" is opened in an external browser. The
        // intent data is then cleared so later reads of intent.data no longer see the link.
        intent?.data?.let { uri ->
            val uriString = uri.toString()
            if (uriString.contains("display") || uriString.contains("display")) {
                ForceExternalBrowserHandler.openInExternalBrowser(baseContext, uriString)
                intent.data = null
            }
        }

        viewModel.stopGeofenceMonitoring()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.main_nav_graph)
        // The start destination must be set before the graph is assigned on the next step. An
        // intent carrying the "redirect_to_connections" extra starts in the connections graph; any
        // other intent starts in the destinations graph.
        navGraph.setStartDestination(
            if (intent.hasExtra("redirect_to_connections")) R.id.connections_nav_graph
            else R.id.destinations_graph
        )
        navController.graph = navGraph

        with(binding) {
            setSupportActionBar(mainToolbarNavigation)
            // Posting runs BackIconRunnable after the toolbar's pending layout. It is posted again
            // after setupActionBarWithNavController so that it acts on the toolbar state that
            // setup leaves.
            postToolbarUpdate()
            navController.addOnDestinationChangedListener(ToolbarDestinationListener(this@MainActivity))
        }

        with(binding) {
            val topLevelDestinations = setOf(
                R.id.destinationsFragment,
                R.id.placesFragment,
                R.id.connectionsFragment,
                R.id.profileFragment
            )
            // These four destinations show no Up arrow. The fallback listener returns false, so
            // when the graph cannot go up, onSupportNavigateUp returns false.
            appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
                .setFallbackOnNavigateUpListener { false }
                .build()

            NavigationUI.setupActionBarWithNavController(
                this@MainActivity, navController, appBarConfiguration
            )

            postToolbarUpdate()

            NavigationUI.setupWithNavController(mainBottomNavView, navController)
        }

        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and restart when it starts
            // again. onStart assigns locationPermissions before this block runs, which is what
            // lets requestLocationPermissions use the non-null assertion.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.geofencesEnabled.collect { geofencesEnabled ->
                        if (geofencesEnabled) {
                            // Runs in order: check settings (or request permissions), ask
                            // LocationPermissions for settings, then call stopGeofenceMonitoring.
                            // The same sequence repeats each time the flow emits true.
                            ensureLocationSettings(this@MainActivity)
                            requestLocationPermissions(this@MainActivity)
                            viewModel.stopGeofenceMonitoring()
                        }
                    }
                }

                launch {
                    viewModel.internetAvailable.collect { available ->
                        updateNetworkStatus(available)
                    }
                }
            }
        }

        binding.activityComposableAudioBottomSheet.setContent {
            AppTheme {
                val audioState by viewModel.audioState.collectAsStateWithLifecycle()
                val selectedLanguage by viewModel.selectedLanguage.collectAsStateWithLifecycle()

                // The sheet is composed only when selectedAudio is non-null and
                // showPlayerBottomSheet is true; if either fails, nothing is shown.
                audioState.selectedAudio?.let { resource ->
                    if (audioState.showPlayerBottomSheet) {
                        val isPlaying = audioState.isPlaying

                        // When the sheet leaves composition, onDispose calls restartAudio.
                        DisposableEffect(Unit) {
                            onDispose { viewModel.restartAudio() }
                        }

                        AudioPlayerDialog(
                            audio = resource,
                            selectedLanguage = selectedLanguage,
                            isPlaying = isPlaying,
                            progress = audioState.progress,
                            speed = audioState.playbackSpeed,
                            currentPosition = audioState.currentPosition,
                            audioSource = audioState.audioOutputSource,
                            currentAudio = audioState.playingAudio,
                            onSpeedChange = { viewModel.onSpeedChange() },
                            onAudioSourceChanged = { source -> viewModel.playAudio(source) },
                            onPlay = { viewModel.playPauseAudio() },
                            onPause = { viewModel.playPauseAudio() },
                            // The sheet collapses once its exit animation has ended (onFinished).
                            onClose = {},
                            onSeek = { value -> viewModel.onSeekTo(value) },
                            onFinished = { viewModel.pauseAudio() },
                            onSeekBack = { viewModel.onSeekBackward() },
                            onSeekForward = { viewModel.onSeekForward() },
                        )
                    }
                }
            }
        }
    }

    /**
     * Both fine and coarse location must already be granted. If they are, the device settings are
     * checked against reqSetting and ResolutionCompleteListener receives the outcome. If not, both
     * permissions are requested and the answer arrives in onRequestPermissionsResult.
     */
    private fun ensureLocationSettings(activity: MainActivity) {
        if (ContextCompat.checkSelfPermission(
                activity, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(this.reqSetting)
            val client: SettingsClient = LocationServices.getSettingsClient(activity)
            val task: Task<LocationSettingsResponse> =
                client.checkLocationSettings(builder.build())
            task.addOnCompleteListener(ResolutionCompleteListener(activity))
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
                locationPermissionReqCode
            )
        }
    }

    /**
     * The activity argument is not used; the request goes through the LocationPermissions instance
     * created in onStart.
     */
    private fun requestLocationPermissions(activity: MainActivity) {
        locationPermissions!!.requestLocationSettings()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            locationPermissionReqCode -> {
                // Only the first result is checked, and that result is fine location in both
                // request arrays. Any denial, or an empty result array from a cancelled request,
                // finishes the activity.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startLocationUpdates()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Exposes the connections toolbar binding so code outside the activity can reach its views.
     */
    fun getConnectionsToolbar(): ToolbarConnectionsBinding = binding.connectionsToolbar

    fun postToolbarUpdate() {
        binding.mainToolbarNavigation.post(BackIconRunnable(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client exists only if location settings were checked or updates were started, so the
        // guard stops an uninitialized lateinit access.
        if (::fusedLocationClient.isInitialized) fusedLocationClient.removeLocationUpdates(locationUpdates)
        locationPermissions?.let { locationPermissions = null }
    }

    override fun onStart() {
        super.onStart()
        locationPermissions = LocationPermissions(this)
    }

    /**
     * Checks only fine location. If it is missing, the permission is requested and the method
     * returns; a later grant calls this method again through onRequestPermissionsResult. Once
     * granted, updates go to locationUpdates on the main looper.
     */
    fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionReqCode
            )
            return
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        fusedLocationClient.requestLocationUpdates(
            reqSetting,
            locationUpdates,
            Looper.getMainLooper()
        )
    }

    /**
     * Does nothing if there is no current destination yet. At most one banner can be visible,
     * because the three destination groups do not overlap. For example, profileFragment while
     * offline gives isDestinationsFragment=false, isConnectionFragment=false and hasToolbar=true,
     * so only tvMainNetworkStatus shows. placesFragment while offline makes all three conditions
     * false and hides every banner. Online hides all three.
     */
    fun updateNetworkStatus(hasInternet: Boolean) {
        navController.currentDestination?.let { destination ->
            val isDestinationsFragment = destination.id == R.id.destinationsFragment
            val isConnectionFragment =
                listOf(
                    R.id.connectionsFragment,
                    R.id.searchBeaconFragment,
                    R.id.geofencesTutorialFirstDialog,
                    R.id.geofencesTutorialSecondDialog,
                    R.id.geofencesTutorialThirdDialog
                ).contains(destination.id)
            val hasToolbar = !isDestinationsFragment &&
                    !isConnectionFragment &&
                    destination.id != R.id.placesFragment

            with(binding) {
                destinationToolbar.tvNetworkStatus.setVisibleAnimated(
                    isDestinationsFragment && !hasInternet,
                    isDestinationsFragment && !hasInternet
                )
                connectionsToolbar.tvNetworkStatus.setVisibleAnimated(
                    isConnectionFragment && !hasInternet,
                    isConnectionFragment && !hasInternet,
                )
                tvMainNetworkStatus.setVisibleAnimated(
                    hasToolbar && !hasInternet, hasToolbar && !hasInternet
                )
            }
        }
    }
}
