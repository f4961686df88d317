/*
 * Renders the point-of-interest detail screen from the view model's state flow, redoing the
 * binding for every emitted state that carries a POI. Each pass reports the POI to the view model,
 * then fills the name, coordinates, address, description and contact buttons from the POI and the
 * selected language. Click handling goes to PoiContactClickListener, PoiDialogClickListener and
 * PoiEventHandler objects, each given the activity and an integer code. The Compose hosts are
 * re-rendered with the same state, so dialog visibility follows flags such as showFeedbackDialog
 * rather than being kept in the views.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.view.View
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.composable.FeedbackDialog
import com.cyvonix.inventrip.ui.main.composable.ReportIssueDialog
import com.cyvonix.inventrip.ui.main.composable.SharePoIDialog
import com.cyvonix.inventrip.ui.main.composable.WebViewBlurred
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.utils.formatCoordinates
import com.cyvonix.inventrip.utils.isSpanish

/**
 * Suspends for as long as the state flow keeps emitting, so it must run in a coroutine scope tied
 * to the activity. States whose poi is null are skipped and leave the screen as the last binding
 * left it.
 */
internal suspend fun PointOfInterestActivity.collectPoiState(): Unit =
    viewModel.state.collect { state ->
        val poi = state.poi ?: return@collect

        // Notify the view model of the displayed POI
        val poiId =
            poi.identifier
                .filter { it.isDigit() }
                .toInt()
        // The numeric id keeps only the identifier's digits, so "poi/2" gives 2. An identifier
        // with no digits, or with more digits than an Int holds, makes toInt throw inside the
        // collector.
        viewModel.trackPoi(
            poi.name,
            poiId,
            logTag,
            poi.extras?.touristDestination,
        )

        // Handle booking URL visibility
        val hasBookingUrl = poi.extras?.bookingUrl != null && poi.extras!!.bookingUrl!!.isNotBlank()
        // With no booking URL nothing here is changed, so views already changed by an earlier
        // state with a URL stay that way.
        if (hasBookingUrl) {
            binding.apply {
                cardView.visibility = View.VISIBLE
                navigationBarBackground.visibility = View.GONE
                navBackground.visibility = View.GONE
                composableFeedbackDialog.setPadding(0, 0, 0, 0)
                audioPlayerContainer.setPadding(0, 0, 0, 0)
                // Posting defers the runnable to the view's message queue, so it runs after the
                // visibility and padding changes above have been queued for layout.
                cardView.post(PoiScrollPaddingRunnable(this))

                // The whole POI is passed with code 3, so the listener reads the booking URL when
                // clicked rather than now.
                btnBookNow.setOnClickListener(
                    PoiContactClickListener(
                        this@collectPoiState,
                        poi,
                        3,
                    ),
                )
            }
        }

        // Set up image slider
        poi.images?.let { slides ->
            val adapter =
                SliderPagerAdapter(
                    binding.root.context,
                    slides,
                    doNotLoadMedia = false,
                    isSmallSlider = false,
                    extras = poi.extras,
                    onVirtualViewClick = PoiEventHandler(this@collectPoiState, 0),
                ).takeIf { slides.isNotEmpty() } ?: SliderPagerAdapter(
                binding.root.context,
                listOf(""),
                doNotLoadMedia = false,
                isSmallSlider = false,
                extras = poi.extras,
                onVirtualViewClick = PoiEventHandler(this@collectPoiState, 1),
            )
            // Empty image lists get a one-slide adapter holding an empty string and handler code 1
            // instead of 0. A null images list leaves the slider as it was.
            binding.pagerSlider.adapter = adapter
            binding.indicator.setViewPager(binding.pagerSlider)
        }

        // Update POI name
        binding.tvPoiName.text =
            poi.name
                .find {
                    // With no name in the selected language the text becomes null, clearing the
                    // title.
                    it.language == state.selectedLanguage
                }?.value

        // Update coordinates display
        if (poi.latitude != null && poi.longitude != null) {
            // take(9) cuts the decimal string to nine characters, so 40.4167754 shows as
            // "40.416775" and -3.7037902 as "-3.703790".
            val latDMS = poi.latitude.toString().take(9)
            val lonDMS = poi.longitude.toString().take(9)
            binding.tvEventCoordinates.text = "$latDMS | $lonDMS\n${formatCoordinates(poi.latitude!!, poi.longitude!!)}"
        }

        // Update address
        val formattedAddressLines =
            listOf(
                poi.streetAddress,
                poi.postalCode,
                poi.addressLocality,
                state.country ?: "",
            ).filterNot { it.isNullOrEmpty() || it == "null" }
        // Null, empty and literal "null" parts are dropped, so "Calle 1", null, "Madrid" and a
        // null country give "Calle 1\nMadrid".
        binding.tvEventAddress.text = formattedAddressLines.joinToString("\n")

        // Handle directions
        if (poi.latitude != null && poi.longitude != null) {
            // Only the listener is set, so the directions control stays visible when coordinates
            // are missing. It gets the whole state, not just the POI.
            binding.tvGetDirection.setOnClickListener(
                PoiContactClickListener(
                    this@collectPoiState,
                    state,
                    4,
                ),
            )
        }

        // Handle description and translations
        val description =
            poi.description
                .firstOrNull { it.language == state.selectedLanguage }
        // The translate and feedback controls are only updated for descriptions longer than ten
        // characters; shorter ones leave their earlier visibility.
        description?.let { desc ->
            if (desc.value.length > 10) {
                binding.tvTextMore.text = desc.value
                // INVISIBLE rather than GONE keeps the space these controls take in the layout
                // when the language is Spanish.
                binding.ivTranslate.visibility =
                    if (isSpanish(state.selectedLanguage) {}) View.INVISIBLE else View.VISIBLE
                binding.tvTranslate.visibility =
                    if (isSpanish(state.selectedLanguage) {}) View.INVISIBLE else View.VISIBLE
                binding.tvFeedback.visibility =
                    if (isSpanish(state.selectedLanguage) {}) View.INVISIBLE else View.VISIBLE
                binding.containerFeedback.visibility =
                    if (isSpanish(state.selectedLanguage) {}) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
            }
        }

        // Show appropriate description text
        binding.tvTextMore.text =
            poi.description
                .firstOrNull { it.language == state.selectedLanguage }
                ?.value
        // Original mode shows the entry whose translation system is "SOURCE_TEXT" and offers a
        // link back to the translation, while the other mode shows the selected language and
        // offers the original. A missing entry sets null text.
        if (state.showOriginalText) {
            val sourceText =
                state.poi!!
                    .description
                    .firstOrNull { it.nameTranslationSystem == "SOURCE_TEXT" }
                    ?.value
            binding.tvTextMore.text = sourceText
            binding.tvTranslate.text = getString(R.string.see_translation)
        } else {
            binding.tvTranslate.text = getString(R.string.original_text)
            binding.tvTextMore.text =
                state.poi!!
                    .description
                    .firstOrNull { it.language == state.selectedLanguage }
                    ?.value
        }

        // Set click listeners
        binding.tvTranslate.setOnClickListener(PoiDialogClickListener(this@collectPoiState, 3))
        // PoiDialogClickListener codes are 0 share, 1 feedback, 2 report issue and 3 translate.
        binding.btnShare.setOnClickListener(PoiDialogClickListener(this@collectPoiState, 0))
        binding.containerFeedback.setOnClickListener(
            PoiDialogClickListener(this@collectPoiState, 1),
        )
        binding.containerReportIssue.setOnClickListener(
            PoiDialogClickListener(this@collectPoiState, 2),
        )

        // Only the first phone number is checked. With none, the icon is dimmed but no listener is
        // removed, so one from an earlier state would still respond.
        if (poi.telephone.isEmpty()) {
            binding.imgCall.alpha = 0.6f
        } else {
            val telefono = poi.telephone.firstOrNull()

            if (!telefono.isNullOrBlank()) {
                binding.imgCall.setOnClickListener(
                    PoiContactClickListener(
                        this@collectPoiState,
                        poi,
                        0,
                    ),
                )
            } else {
                binding.imgCall.alpha = 0.6f
            }
        }

        // Same rule as the phone: the first URL decides, and code 1 marks the website action.
        if (poi.url.isEmpty()) {
            binding.imgWebsite.alpha = 0.6f
        } else {
            val website = poi.url.firstOrNull()

            if (!website.isNullOrBlank()) {
                binding.imgWebsite.setOnClickListener(
                    PoiContactClickListener(
                        this@collectPoiState,
                        poi,
                        1,
                    ),
                )
            } else {
                binding.imgWebsite.alpha = 0.6f
            }
        }

        // Same rule again for email, with code 2.
        if (poi.email.isEmpty()) {
            binding.imgEmail.alpha = 0.6f
        } else {
            val email = poi.email.firstOrNull()

            if (!email.isNullOrBlank()) {
                binding.imgEmail.setOnClickListener(
                    PoiContactClickListener(
                        this@collectPoiState,
                        poi,
                        2,
                    ),
                )
            } else {
                binding.imgEmail.alpha = 0.6f
            }
        }

        // Set up composables
        binding.tagsComposable.setContent {
            // setContent replaces the composition on every emission, so each row is redrawn from
            // the newest state.
            PoiIconRow(state)()
        }

        binding.audioGuidesComposable.setContent {
            // The binding is passed too, so the audio section can reach views outside its own
            // Compose host.
            PoiAudioSection(state, binding, this@collectPoiState)()
        }

        binding.composableAudioBottomSheet.setContent {
            PoiAudioDialog(state, this@collectPoiState)()
        }

        binding.myComposableAdditionalInformation.setContent {
            // Only the attachments and dialog hosts are wrapped in AppTheme here.
            AppTheme {
                PoiAttachments(state, this@collectPoiState)()
            }
        }

        binding.composableFeedbackDialog.setContent {
            AppTheme {
                // Each dialog is emitted only while its state flag is true, so closing one is done
                // by clearing the flag in the view model.
                if (state.showFeedbackDialog) {
                    FeedbackDialog(
                        PoiEventHandler(this@collectPoiState, 6),
                        state.isButtonEnabled,
                        PoiEventHandler(this@collectPoiState, 8),
                        PoiEventHandler(this@collectPoiState, 7),
                    )
                }
                if (state.showReportIssueDialog) {
                    // Sending is enabled only when the view model allows it and the issue
                    // description has non-space text.
                    ReportIssueDialog(
                        PoiEventHandler(this@collectPoiState, 9),
                        state.isSendIssueButtonEnabled && state.issueDescription.isNotBlank(),
                        PoiEventHandler(this@collectPoiState, 10),
                        PoiEventHandler(this@collectPoiState, 11),
                        PoiEventHandler(this@collectPoiState, 12),
                    )
                }
                // The link uses identifier less its first 4 characters ("poi/2" gives "2"). A null
                // touristDestination is written into the path as "null".
                if (state.showShareInfoDialog) {
                    // The fourth callback is a PoiActionHandler, unlike the PoiEventHandler codes
                    // used for the other callbacks.
                    SharePoIDialog(
                        PoiEventHandler(this@collectPoiState, 13),
                        state.isButtonEnabled,
                        PoiEventHandler(this@collectPoiState, 14),
                        PoiActionHandler(this@collectPoiState, 8),
                        "https://travel.example/${poi.extras?.touristDestination}/object/${poi.identifier.drop(4)}",
                    )
                }
            }
        }

        binding.webViewComposable.setContent {
            AppTheme {
                if (state.showWebViewDialog) {
                    // The two parts of the webViewImages pair are passed as the first two
                    // arguments, followed by event codes 15 to 17.
                    WebViewBlurred(
                        state.webViewImages.first,
                        state.webViewImages.second,
                        PoiEventHandler(this@collectPoiState, 15),
                        PoiEventHandler(this@collectPoiState, 16),
                        PoiEventHandler(this@collectPoiState, 17),
                    )
                }
            }
        }
    }
