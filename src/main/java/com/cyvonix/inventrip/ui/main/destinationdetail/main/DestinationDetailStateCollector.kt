/*
 * Applies each emitted detail-screen state to the fragment's views, replacing their contents on
 * every emission rather than diffing against the previous state. Three Compose hosts get fresh
 * content first, then the image slider, the logo, the description with its translate toggle, the
 * two-day weather block, the tourist-type map list, the categories, the link and the clap counter
 * are filled in turn. All view access goes through the fragment's binding, and the listeners it
 * attaches capture the current state. A later state replaces both what they show and what they
 * capture.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.common.SliderPagerAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity
import com.cyvonix.inventrip.ui.main.destinationdetail.main.adapter.DestinationDetailsInnerCategoryAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.main.adapter.DestinationDetailsInnerMapAdapter
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.utils.formatOneDecimalUp
import com.cyvonix.inventrip.utils.isSpanish
import com.cyvonix.inventrip.utils.openUrlInBrowser
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationDetailStateCollector(private val fragment: DestinationDetailFragment) :
    FlowCollector<DestinationDetailViewState> {
    /**
     * Every call reapplies the whole state, so nothing here depends on what a previous emission
     * set except the slider adapter and sections whose visibility is only set for non-null values.
     */
    override suspend fun emit(value: DestinationDetailViewState) {
        val viewState = value
        fragment.requireBinding().myComposable.setContent {
            DestinationDetailContent(fragment, viewState)()
        }
        fragment.requireBinding().audioGuidesComposable.setContent {
            DestinationDetailAudioContent(fragment, viewState)()
        }
        (fragment.requireActivity() as? DestinationDetailsActivity)?.binding?.activityComposableAudioBottomSheet?.setContent {
            DestinationDetailPlayerContent(fragment, viewState)()
        }
        // Reading the page before the adapter may be replaced lets the user stay on the same
        // slide. For example, if the user is on page 3 and a new image list arrives, the new
        // adapter starts from its first page and the setCurrentItem call below returns to page 3.
        val currentItem = fragment.requireBinding().pagerDestinationDetailsSlider.currentItem

        viewState.slider?.let { returnedImageList ->
            if (fragment.requireBinding().pagerDestinationDetailsSlider.adapter == null ||
                (fragment.requireBinding().pagerDestinationDetailsSlider.adapter as SliderPagerAdapter).imageList != returnedImageList
            ) {
                fragment.requireBinding().pagerDestinationDetailsSlider.setAdapter(
                    SliderPagerAdapter(
                        context = fragment.requireBinding().root.context,
                        imageList = returnedImageList,
                        doNotLoadMedia = viewState.doNotLoadMedia,
                        false,
                        onImageClick = {
                            fragment.viewModel.onSlideShowItemClicked(it)
                        }
                    )
                )
                // The indicator is re-bound whenever a new adapter is set so its dot count follows
                // the new list.
                fragment.requireBinding().indicator.setViewPager(fragment.requireBinding().pagerDestinationDetailsSlider)
            }
        }
        fragment.requireBinding().pagerDestinationDetailsSlider.setCurrentItem(currentItem)

        if (!viewState.logo.isNullOrEmpty()) {
            // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, so re-emitting the
            // same logo URL avoids another fetch.
            Glide.with(fragment.requireBinding().root.context)
                .load(viewState.logo)
                .placeholder(R.drawable.ic_placeholder_or_error_no_image)
                .error(R.drawable.ic_placeholder_or_error_no_image)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(fragment.binding.imgTransactionDetailsLogo)
        } else {
            // Loading the placeholder explicitly ensures that a logo from an earlier state is
            // replaced when the new state has none.
            Glide.with(fragment.requireBinding().root.context)
                .load(R.drawable.ic_placeholder_or_error_no_image)
                .into(fragment.binding.imgTransactionDetailsLogo)
        }

        viewState.description?.let {
            // The entry matching the selected language is used; otherwise the last entry is used.
            // For example, with entries for es and en and fr selected, the en text is shown.
            val cDescription = it.find { it.idLanguage == viewState.selectedLanguage }
            (cDescription ?: it.lastOrNull())?.let {
                // Text of 10 characters or fewer hides the whole description block. When
                // description is null, the block's visibility is left as it was.
                if (it.valueText.length > 10) {
                    fragment.requireBinding().tvDescription.text = it.valueText
                    fragment.requireBinding().clDescription.isVisible = true
                    // These four views share one condition: they become invisible, still keeping
                    // their space, whenever isSpanish returns true for the selected language.
                    fragment.requireBinding().ivTranslate.isInvisible =
                        viewState.selectedLanguage.isSpanish({})
                    fragment.requireBinding().tvTranslate.isInvisible =
                        viewState.selectedLanguage.isSpanish({})
                    fragment.requireBinding().tvFeedback.isInvisible =
                        viewState.selectedLanguage.isSpanish({})
                    fragment.requireBinding().containerFeedback.isInvisible =
                        viewState.selectedLanguage.isSpanish({})
                } else {
                    fragment.requireBinding().clDescription.isVisible = false
                }
            }
        }
        val weatherList = viewState.weatherInfoDto
        // The section is shown for any non-empty list, so a one-entry list makes the block visible
        // while its day texts and icons keep their previous values.
        fragment.requireBinding().clWeather.isVisible = !weatherList.isNullOrEmpty()
        // Both day slots are filled from indexes 0 and 1, so a list with fewer than two entries
        // is skipped here.
        weatherList?.takeIf { it.size >= 2 }?.let {
            fragment.requireBinding().tvFirstDay.text = it[0].forecastDayOfWeek
            fragment.requireBinding().tvFirstDayTemp.text = fragment.resources.getString(
                R.string.android_weather_info_template,
                it[0].tempMax.formatOneDecimalUp(),
                it[0].tempUnit,
                it[0].tempMin.formatOneDecimalUp(),
                it[0].tempUnit,
            )
            fragment.requireBinding().tvSecondDay.text = it[1].forecastDayOfWeek
            fragment.requireBinding().tvSecondDayTemp.text = fragment.resources.getString(
                R.string.android_weather_info_template,
                it[1].tempMax.formatOneDecimalUp(),
                it[1].tempUnit,
                it[1].tempMin.formatOneDecimalUp(),
                it[1].tempUnit,
            )

            // Posting defers the spacer adjustment until the view's message queue runs it, after
            // the texts above have been set.
            fragment.binding.clWeather.post(
                WeatherSpacerAdjuster(
                    fragment.binding,
                    fragment
                )
            )
            // Each icon loader registers the SVG decoder so SVG icon URLs can be decoded. The icon
            // URL doubles as memory and disk cache key, so the same icon in a later emission can
            // be served from cache.
            val imageLoader = ImageLoader.Builder(fragment.binding.root.context)
                .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
                .build()
            val request = ImageRequest.Builder(fragment.binding.root.context)
                .data(it[0].icon)
                .target(fragment.binding.ivFirstDayIcon)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(it[0].icon)
                .diskCacheKey(it[0].icon)
                .build()
            imageLoader.enqueue(request)

            val imageLoader2 = ImageLoader.Builder(fragment.binding.root.context)
                .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
                .build()
            val request2 = ImageRequest.Builder(fragment.binding.root.context)
                .data(it[1].icon)
                .target(fragment.binding.ivSecondDayIcon)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(it[1].icon)
                .diskCacheKey(it[1].icon)
                .build()
            imageLoader2.enqueue(request2)
        }
        val touristTypes = viewState.touristTypes
        fragment.requireBinding().clDetailsMap.isVisible = !touristTypes.isNullOrEmpty()

        touristTypes?.let {
            // The item callback does nothing while doNotLoadMedia is true, so tapping a tourist
            // type only has an effect when media loading is allowed.
            val mapAdapter = DestinationDetailsInnerMapAdapter(
                viewState.selectedLanguage,
                viewState.doNotLoadMedia
            ) {
                if (!viewState.doNotLoadMedia) {
                    DestinationDetailStateHandler(fragment.requireBinding(), fragment, viewState)(it)
                }
            }
            fragment.requireBinding().rvDestinationDetailsInnerMap.setAdapter(mapAdapter)
            mapAdapter.submitList(it)
            // "View all" opens the inner map with no tourist type filter
            fragment.requireBinding().tvViewAll.setOnClickListener(
                DestinationDetailMapClickListener(fragment.requireBinding(), fragment, viewState)
            )
        }

        val categories = viewState.categories
        fragment.requireBinding().clCategories.isVisible = !categories.isNullOrEmpty()

        categories?.let {
            // A new adapter is created on every emission, bound to the current implan name and the
            // destination id from the fragment arguments, with the view model's three auto
            // callbacks passed through.
            val categoryAdapter = DestinationDetailsInnerCategoryAdapter(
                viewState.nameImplan,
                fragment.args.destinationId,
                fragment.requireContext(),
                onAutoTripsClicked = fragment.viewModel.onAutoTripsClicked,
                onAutoRoutesClicked = fragment.viewModel.onAutoRoutesClicked,
                onAutoEventsClicked = fragment.viewModel.onAutoEventsClicked
            )
            fragment.requireBinding().rvDestinationDetailsInnerCategory.adapter = categoryAdapter
            categoryAdapter.submitList(it)
        }

        viewState.destinationUrl?.let {
            // The appreciation block is only ever shown here. A null URL leaves its visibility
            // unchanged, and the click opens the URL captured from this state.
            fragment.requireBinding().clAppreciation.isVisible = true
            fragment.requireBinding().tvOpenUrl.setOnClickListener { view ->
                openUrlInBrowser(view.context, it)
            }
        }

        viewState.clapCount?.let {
            // The count goes through toInt; zero or negative hides the counter, and a null count
            // leaves it as it was.
            if (it.toInt() > 0) {
                fragment.requireBinding().containerClapCount.isVisible = true
                fragment.requireBinding().tvAppreciationCounter.text =
                    fragment.getString(R.string.android_destination_appreciation_template, it.toInt())
            } else {
                fragment.requireBinding().containerClapCount.isVisible = false
            }
        }
        // Crear una función para centralizar la lógica de visualización del texto
        val updateDescription = { showOriginal: Boolean ->
            if (showOriginal) {
                // Showing the original prefers the entry marked SOURCE_TEXT and falls back to the
                // last entry. When description is null, the result is an empty string.
                fragment.requireBinding().tvDescription.text =
                    viewState.description?.find { it.nameTranslationSystem == "SOURCE_TEXT" }?.valueText
                        ?: viewState.description?.lastOrNull()?.valueText
                            .orEmpty()
                fragment.requireBinding().tvTranslate.text =
                    fragment.getString(R.string.see_translation)
            } else {
                fragment.requireBinding().tvDescription.text =
                    viewState.description?.find { it.idLanguage == viewState.selectedLanguage }?.valueText
                        ?: viewState.description?.lastOrNull()?.valueText
                            .orEmpty()
                fragment.requireBinding().tvTranslate.text =
                    fragment.getString(R.string.original_text)
            }
        }
        // This runs after the description branch above, so its text overwrites the text set there,
        // and the toggle label always reflects showOriginalText.
        updateDescription(viewState.showOriginalText)

        // The listener is replaced on every emission, so a tap always acts on the fragment rather
        // than on an older state.
        fragment.requireBinding().tvTranslate.setOnClickListener(
            DestinationDetailClickListener(
                fragment, 0
            )
        )
    }
}
