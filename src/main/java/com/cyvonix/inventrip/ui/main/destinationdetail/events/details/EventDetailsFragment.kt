/*
 * Shows the details of one event from a view model's state flow, and controls audio playback for
 * its audio guides. While the view is started, each emitted state rebinds the whole screen:
 * images, name, dates, coordinates, address, description, contact buttons and directions, plus
 * Compose content for tags, audio guides and the share dialog. Click handlers are listener objects
 * that receive this fragment together with the poi or the full state. The menu is added only while
 * the view is resumed. Audio is paused when the fragment leaves the foreground and stopped on stop
 * if it is still playing.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentEventDetailsBinding
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.composable.SharePoIDialog
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel.EventsDetailsViewModel
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.ui.theme.currentAppColors
import com.cyvonix.inventrip.utils.formatCoordinates
import com.cyvonix.inventrip.utils.formatDateTime
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.core.view.MenuProvider

/**
 * View binding comes from the generated Hilt base class through the inflate reference, and the
 * fragment is also its own menu provider for the bookmark menu.
 */
@AndroidEntryPoint
class EventDetailsFragment : Hilt_EventDetailsFragment<FragmentEventDetailsBinding>(
    FragmentEventDetailsBinding::inflate
), MenuProvider {

    /**
     * Scoped to this fragment, so the state and audio state outlive view recreation but not the
     * fragment itself.
     */
    internal val viewModel: EventsDetailsViewModel by viewModels()

    /**
     * Reports the bookmark item as handled and does nothing else with it here, so every other item
     * is passed on to other providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return menuItem.itemId == R.id.action_bookmark
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_bookmark, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle at RESUMED, so the bookmark menu appears only while the view
        // is resumed and is removed when the view is destroyed, with no manual removal needed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The collection is cancelled when the view goes below STARTED and restarted on the next
        // start, so the latest state is collected again and the screen is rebound. Each emission
        // re-runs every binding below and replaces every listener and Compose content.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    state.poi?.let { poi ->
                        //Recursos
                        if (poi.url.isNotEmpty()) {
                            // A non-empty url list whose first entry is blank dims the website
                            // icon here, before the contact section below applies its own checks.
                            if (poi.url.first().isBlank()) {
                                binding.imgWebsite.alpha = 0.6f
                            }
                        }
                        // The booking card and its button are shown only for a non-blank booking
                        // url. Null extras count as blank through the safe call.
                        if (!poi.extras?.bookingUrl.isNullOrBlank()) {
                            binding.cardView.visibility = View.VISIBLE
                            binding.btnBookNow.setOnClickListener(
                                EventActionClickListener(
                                    this@EventDetailsFragment,
                                    poi,
                                    0
                                )
                            )
                        }
                        //Imagenes
                        poi.images?.let { images ->
                            var adapter = SliderPagerAdapter(
                                binding.root.context, images, doNotLoadMedia = false, isSmallSlider = false
                            )


                            // An empty image list replaces the first adapter with one built over a
                            // single-item list. The pager and its indicator then still get exactly
                            // one page.
                            if (poi.images.isEmpty()) {
                                adapter = SliderPagerAdapter(
                                    binding.root.context, listOf(""), doNotLoadMedia = false, isSmallSlider = false
                                )
                            }

                            binding.pagerSlider.adapter = adapter
                            // The indicator is attached after the adapter is set, so it reads the
                            // page count of the adapter in use.
                            binding.indicator.setViewPager(binding.pagerSlider)
                        }

                        //Nombre
                        binding.tvEventName.text =
                            poi.name.find { it.language == state.selectedLanguage }?.value
                                ?: poi.name.firstOrNull()?.value ?: ""

                        //Fecha
                        val locale = Locale(state.selectedLanguage)
                        // Both dates use the same pattern and the locale built from the selected
                        // language. A null date becomes an empty side, so a missing start gives "
                        // - " plus the end date, and two missing dates give just " - ".
                        binding.tvEventDate.text = buildString {
                            append(
                                poi.startDate?.formatDateTime(
                                    pattern = "d MMM yy", ordinalDay = true, locale = locale
                                ) ?: ""
                            )
                            append(" - ")
                            append(
                                poi.endDate?.formatDateTime(
                                    pattern = "d MMM yy", ordinalDay = true, locale = locale
                                ) ?: ""
                            )
                        }

                        //Ubicación
                        if (poi.latitude != null && poi.longitude != null) {
                            // Each coordinate's decimal text is cut to nine characters, sign and
                            // point included. For example, -3.7037902 becomes "-3.703790". The
                            // result is followed on a second line by the formatCoordinates output
                            // for the full values.
                            binding.tvEventCoordinates.text =
                                "${poi.latitude.toString().take(9)} | ${
                                    poi.longitude.toString().take(9)
                                }\n${formatCoordinates(poi.latitude!!, poi.longitude!!)}"
                        }

                        // Null, empty and literal "null" parts are dropped before joining, and a
                        // null country becomes "" so the same filter removes it. For example, a
                        // street "Main St 1", a null postal code, the locality "Town" and a null
                        // country give "Main St 1\nTown".
                        val fullAddress = listOf(
                            poi.streetAddress,
                            poi.postalCode,
                            poi.addressLocality,
                            state.country ?: ""
                        ).filterNot { it.isNullOrEmpty() || it == "null" }.joinToString("\n")
                        binding.tvEventAddress.text = fullAddress
                        // The directions listener gets the whole state rather than the poi, and it
                        // is attached only when both coordinates are present.
                        if (poi.latitude != null && poi.longitude != null) {
                            binding.tvGetDirection.setOnClickListener(
                                EventActionClickListener(
                                    this@EventDetailsFragment, state, 4
                                )
                            )
                        }

                        //Descripción
                        if ((poi.description.find { it.language == state.selectedLanguage }?.value?.length ?: 0) > 10
                        ) {
                            binding.tvTextMore.text =
                                poi.description.find { it.language == state.selectedLanguage }?.value
                        }
                        // Falls back to the first description entry when none matches the selected
                        // language, and to "" when the list is empty.
                        binding.tvTextMore.text =
                            poi.description.find { it.language == state.selectedLanguage }?.value
                                ?: poi.description.firstOrNull()?.value ?: ""
                        // The original text is the entry whose translation system is
                        // "SOURCE_TEXT", falling back to the first entry. The toggle label always
                        // names the view that is not currently shown.
                        if (state.showOriginalText) {
                            binding.tvTextMore.text =
                                poi.description.find { it.nameTranslationSystem == "SOURCE_TEXT" }?.value
                                    ?: poi.description.firstOrNull()?.value
                                            ?: ""
                            binding.tvTranslate.text = getString(R.string.see_translation)

                        } else {
                            binding.tvTranslate.text = getString(R.string.original_text)
                            binding.tvTextMore.text =
                                poi.description.find { it.language == state.selectedLanguage }?.value
                                    ?: poi.description.firstOrNull()?.value
                                        ?: ""
                        }
                        // Toggling only changes view model state, and the screen updates when the
                        // resulting emission rebinds this block.
                        binding.tvTranslate.setOnClickListener { viewModel.toggleShowOriginalText() }
                        binding.btnShare.setOnClickListener(
                            ShareInfoClickListener(
                                this@EventDetailsFragment
                            )
                        )
                        // The contact section is hidden only when all three lists are empty.
                        // Otherwise each icon below is dimmed to 0.6 alpha when its list is empty
                        // or its first entry is blank, and it gets a click listener only when that
                        // first entry is non-blank. For example, telephone ["", "123"] dims the
                        // call icon and attaches no listener, because only the first entry is
                        // checked.
                        if (poi.url.isEmpty() && poi.email.isEmpty() && poi.telephone.isEmpty()) {
                            binding.clContact.visibility = View.GONE
                        } else {
                            //Boton llamar
                            if (poi.telephone.isEmpty()) {
                                binding.imgCall.alpha = 0.6f
                            } else {
                                if (poi.telephone.firstOrNull()?.isNotBlank() == true) {
                                    binding.imgCall.setOnClickListener(
                                        EventActionClickListener(
                                            this@EventDetailsFragment, poi, 1
                                        )
                                    )
                                } else {
                                    binding.imgCall.alpha = 0.6f
                                }
                            }

                            //Boton Web
                            if (poi.url.isEmpty()) {
                                binding.imgWebsite.alpha = 0.6f
                            } else {
                                if (poi.url.firstOrNull()?.isNotBlank() == true) {
                                    binding.imgWebsite.setOnClickListener(
                                        EventActionClickListener(
                                            this@EventDetailsFragment, poi, 2
                                        )
                                    )
                                } else {
                                    binding.imgWebsite.alpha = 0.6f
                                }
                            }

                            //Boton email
                            if (poi.email.isEmpty()) {
                                binding.imgEmail.alpha = 0.6f
                            } else {
                                if (poi.email.firstOrNull()?.isNotBlank() == true) {
                                    binding.imgEmail.setOnClickListener(
                                        EventActionClickListener(
                                            this@EventDetailsFragment, poi, 3
                                        )
                                    )

                                } else {
                                    binding.imgEmail.alpha = 0.6f
                                }
                            }
                        }
                        // The row limit is Int.MAX_VALUE, so chips wrap only when the row width
                        // runs out. A tag with no name in the selected language still draws a chip
                        // with empty text, since there is no fallback to another language.
                        binding.tagsComposable.setContent {
                            AppTheme {
                                @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class) androidx.compose.foundation.layout.FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp
                                        ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalArrangement = Arrangement.Top,
                                    maxItemsInEachRow = Int.MAX_VALUE,
                                ) {
                                    state.tags?.forEach { tag ->
                                        Box(
                                            modifier = Modifier.padding(
                                                top = 4.dp,
                                                bottom = 4.dp,
                                                start = 0.dp,
                                                end = 4.dp
                                            )
                                        ) {
                                            Box(
                                                modifier = Modifier
                                                    .wrapContentSize()
                                                    .background(
                                                        currentAppColors().chipBackground,
                                                        RoundedCornerShape(4.dp)
                                                    )
                                            ) {
                                                Text(
                                                    text = tag.name.firstOrNull { it.language == state.selectedLanguage }?.value
                                                        ?: "",
                                                    modifier = Modifier.padding(8.dp, 10.dp),
                                                    style = TextStyle(
                                                        color = currentAppColors().chipText,
                                                        fontSize = 10.sp,
                                                        fontWeight = FontWeight(500),
                                                        fontFamily = FontFamily(
                                                            Font(R.font.montserrat_regular)
                                                        ),
                                                        letterSpacing = 1.5.sp,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        binding.myComposableAdditionalInformation.setContent {
                            AppTheme {
                                poi.extras?.subjectOf?.isEmpty()
                            }
                        }
                        // The divider is made visible from inside composition, and only when audio
                        // guides exist. Audio state is collected separately from the main state,
                        // so play and pause changes recompose this section without a new main
                        // state emission.
                        binding.audioGuidesComposable.setContent {
                            AppTheme {
                                state.audioGuides?.let { audioGuides ->
                                    binding.viewLine2.visibility = View.VISIBLE
                                    val audioState = viewModel.audioState.collectAsStateWithLifecycle()
                                    AudioSection(
                                        audioGuides = audioGuides,
                                        selectedLanguage = state.selectedLanguage,
                                        isExpanded = state.isLoadingAudios,
                                        selectedAudio = audioState.value.playingAudio,
                                        isPlaying = audioState.value.isPlaying,
                                        onAudioClick = EventDetailsCallback(this@EventDetailsFragment, 0),
                                        onPlayPauseClick = PlayAudioHandler(
                                            this@EventDetailsFragment, audioState
                                        )
                                    )
                                }
                            }
                        }
                        // The dialog is composed only while the state asks for it, and its
                        // showDialog flag comes from isButtonEnabled rather than from the same
                        // flag.
                        binding.composableFeedbackDialog.setContent {
                            AppTheme {
                                if (state.showShareInfoDialog) {
                                    val isButtonEnabled = state.isButtonEnabled
                                    // The shared path is built from the tourist destination and
                                    // the identifier less its first four characters. For example, an
                                    // identifier "poi/1234" gives ".../object/1234". A null
                                    // destination is written as "null".
                                    val sharingURL =
                                        "https://travel.example/${poi.extras?.touristDestination}/object/${
                                            poi.identifier.drop(4)
                                        }"
                                    // Closing, visibility changes and clipboard copies are all
                                    // routed back through listener objects that hold this
                                    // fragment.
                                    SharePoIDialog(
                                        setShowDialog = EventDetailsCallback(this@EventDetailsFragment, 1),
                                        showDialog = isButtonEnabled,
                                        onVisibilityChanged = EventDetailsCallback(this@EventDetailsFragment, 2),
                                        onTextCopiedToClipboard = CopiedSnackbarAction(this@EventDetailsFragment),
                                        qrContent = sharingURL
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turning off clipping lets the scrolling content draw into the bottom padding that the
        // insets listener adds.
        binding.root.clipToPadding = false
        // Only the bottom padding is replaced with the system bar inset, and the other three sides
        // keep their current values. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            // Keep the content clear of the system bars at the bottom
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bars.bottom)
            insets
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused as soon as the fragment leaves the foreground, for example when a
        // dialog or another activity covers it.
        viewModel.pauseAudio()
    }

    override fun onStop() {
        super.onStop()
        // Pausing again here makes stop safe even when onPause was skipped. If the audio state
        // still reports playing after the pause, playback is stopped fully.
        viewModel.pauseAudio()
        if (viewModel.audioState.value.isPlaying) {
            viewModel.stopAudio()
        }
    }

    override fun onDestroy() {
        // Paused before super.onDestroy, while the view model is still reachable from this
        // fragment.
        viewModel.pauseAudio()
        super.onDestroy()
    }

}
