/*
 * Fills a lazy list, such as a LazyRow, with one AudioItem for each entry in the audio guide list.
 * Every item gets the same language, expansion state, selection and callbacks.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.cyvonix.inventrip.data.model.Audio

internal class LazyAudioListContent(
    private val `$audioGuides`: List<Audio>,
    private val `$selectedLanguage`: String,
    private val `$isExpanded`: Boolean,
    private val `$selectedAudio`: Audio?,
    private val `$onAudioClick`: (Audio) -> Unit,
    private val `$onPlayPauseClick`: (Audio) -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(`$this$LazyRow`: LazyListScope) {
        // An empty audioGuides list adds no items. No key is given, so items are keyed by
        // position, and reordering the list reuses item state by index.
        `$this$LazyRow`.items(`$audioGuides`) { audio ->
            AudioItem(
                audio = audio,
                selectedLanguage = `$selectedLanguage`,
                isExpanded = `$isExpanded`,
                selectedAudio = `$selectedAudio`,
                onAudioClick = `$onAudioClick`,
                onPlayPauseClick = `$onPlayPauseClick`
            )
        }
    }
}
