/*
 * Renders an audio item's text details: a badge with the audio type, then a description chosen by
 * language, with fixed spacers between and after them. The description lookup falls back step by
 * step, so Text always gets a string even when nothing matches.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.GuideBadge

@Composable
internal fun AnimatedVisibilityScope.AudioDetailsContent(audio: Audio, selectedLanguage: String) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GuideBadge(text = audio.audioType)
            Spacer(modifier = Modifier.height(8.dp))

            // Fallback order is the entry whose language equals selectedLanguage, then the first
            // entry in the list, then an empty string. Example: with entries "en" then "de" and
            // selectedLanguage "fr", the "en" text is shown. With no entries at all, an empty Text
            // is composed.
            val poiDetail = audio.description
                .firstOrNull { it.language == selectedLanguage }
                ?.value
                ?: audio.description.firstOrNull()?.value
                ?: ""

            // The inline style overrides the theme's color, size, weight, font family and letter
            // spacing with fixed values.
            Text(
                text = poiDetail,
                style = TextStyle(
                    color = colorResource(R.color.text_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                    letterSpacing = 0.5.sp
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
