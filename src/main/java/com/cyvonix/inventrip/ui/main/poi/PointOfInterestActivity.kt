/*
 * Screen for one point of interest. It reads the "poiId" extra, asks PoiViewModel to load it, then
 * launches two lifecycle-scoped coroutines that collect POI state and network status. The pause,
 * resume, stop and destroy callbacks pass through to the view model and stop audio. The two
 * composables draw an additional-information block whose attachment rows open their URL in another
 * app.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.databinding.ActivityPoiBinding
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.ui.main.poi.viewmodel.PoiViewModel
import com.cyvonix.inventrip.ui.theme.currentAppColors
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies the view model, and the base class inflates ActivityPoiBinding through the
 * constructor reference passed here.
 */
@AndroidEntryPoint
class PointOfInterestActivity : Hilt_PointOfInterestActivity<ActivityPoiBinding>(ActivityPoiBinding::inflate) {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; internal
     * visibility lets other code in the module reach it.
     */
    internal val viewModel: PoiViewModel by viewModels()
    internal val logTag = "PointOfInterestActivity"
    /**
     * Kept so onDestroy can cancel the network collector; the POI-state coroutine is not stored
     * and ends only with lifecycleScope.
     */
    private var networkMonitorJob : Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge handling runs only on API 35 and above; these extra background and spacer
        // views are made visible only in this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.navigationBarBackground.isVisible = true
            binding.cardViewSpacer.isVisible = true
            // With clipping off, children can draw into the top padding that the insets listener
            // adds.
            binding.root.clipToPadding = false
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.navBackground.isVisible = true
            // Edge-to-edge: keep content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding equals the status bar inset, so a 24 px inset gives 24 px of padding
                // and keeps content below the bar.
                view.updatePadding(top = systemBars.top)
                // Sizes the navigation-bar backdrop to exactly the bottom inset, for example 48 px
                // for a 48 px gesture bar.
                binding.navBackground.updateLayoutParams { height = systemBars.bottom }
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        // If the extra is absent or not a String, getPoi is never called and nothing is requested.
        intent.extras?.getString("poiId")?.let { arg ->
            Timber.d("argument is $arg")
            viewModel.getPoi(arg)
        }
        binding.btnBack.setOnClickListener{
            finish()
        }
        // LiveData observation is tied to this activity, so feedback events are delivered only
        // while it is started.
        viewModel.feedbackSentEvent.observe(this, PointOfInterestActivityObserver(PoiEventHandler(this, 18)))
        setUpRecyclerView()
        setUpNetworkStatus()
    }

    private fun setUpRecyclerView() {
        // The collection is cancelled automatically when the activity is destroyed.
        lifecycleScope.launch {
            collectPoiState()
        }
    }

    private fun setUpNetworkStatus() {
        networkMonitorJob = lifecycleScope.launch {
            collectNetworkStatus()
        }
    }

    override fun onDestroy() {
        // Audio is stopped and the network job cancelled before super.onDestroy, while the view
        // model is still reachable.
        viewModel.stopAudio()
        networkMonitorJob?.cancel()
        networkMonitorJob = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Stopping audio on pause keeps playback from continuing while the screen is hidden.
        viewModel.stopAudio()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopAudio()
        // After stopAudio, if the audio state still reports playing, the separate playback stop is
        // also called.
        if (viewModel.audioState.value.isPlaying) {
            viewModel.stopAudioPlayback()
        }
    }

    /**
     * Draws the header row, one row per attachment and a closing divider; with an empty list only
     * the header, the spacers and the divider appear.
     */
    @Composable
    fun renderAdditionalInfo(attachments : List<PoisEntity.AttachmentsLocal> = listOf() ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_additional_info),
                    contentDescription = "",
                    tint = currentAppColors().icon
                )
                Text(
                    text = stringResource(id = R.string.header_additional_information),
                    style = TextStyle(
                        color = currentAppColors().primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        letterSpacing = 0.15.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Null names or URLs become empty strings, which renderAttachmentItem treats as "no
            // name" or "no link".
            attachments.forEachIndexed { _, item ->
                renderAttachmentItem(name = item.name.orEmpty(), url = item.url.orEmpty())
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = currentAppColors().divider
            )
        }
    }

    @Composable
    fun renderAttachmentItem(name: String = "", url: String = "") {
        // Modifiers apply from the outside in: border, then background, then padding. Because
        // clickable follows the padding, only the inner content area responds to taps, not the 22
        // dp top and bottom margins.
        val decorationModifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = currentAppColors().primary,
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = currentAppColors().background, shape = RoundedCornerShape(8.dp))
            .padding(start = 16.dp, top = 22.dp, end = 12.dp, bottom = 22.dp)
            .clickable {
                try {
                    // An empty or malformed URL still builds an intent. Only
                    // ActivityNotFoundException is caught, and it is logged instead of crashing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e, "No app can open attachment url")
                }
            }
        Box(modifier = decorationModifier) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-empty name shows the PDF icon with the name as text; otherwise the chain
                // icon is shown and the raw URL becomes the text.
                Icon(
                    painter = painterResource(
                        id = if (name.isNotEmpty()) R.drawable.ic_media_pdf else R.drawable.ic_chain
                    ),
                    contentDescription = "",
                    tint = currentAppColors().icon
                )
                Text(
                    text = if (name.isNotEmpty()) name else url,
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = currentAppColors().primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.5.sp
                    )
                )
                // The weighted spacer takes the remaining width, pushing the chevron to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "",
                    tint = currentAppColors().icon
                )
            }
        }
    }
}
