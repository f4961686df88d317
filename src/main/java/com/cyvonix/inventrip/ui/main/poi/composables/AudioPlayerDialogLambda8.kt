/*
 * Renders the complete transcription text in a box that fills its parent and scrolls vertically.
 * The scroll position lives in the ScrollState handed in by the caller, so reusing the same
 * instance keeps the position across recompositions. The scope argument of invoke is never read.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R

// AnimatedVisibility content showing the whole transcription in a scrollable box.
internal class AudioPlayerDialogLambda8(private val scrollState: ScrollState, private val transcriptionText: String) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Padding comes before verticalScroll in the chain, so the 52 dp end and 12 dp bottom
        // insets sit outside the scrolling region and do not move with the text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 52.dp, bottom = 12.dp)
                .verticalScroll(scrollState)
        ) {
            // The font family and text style are rebuilt on each composition, and colorResource
            // resolves R.color.text_color from the current configuration at that time.
            val montserratRegular = FontFamily(Font(R.font.montserrat_regular))
            val textColor = colorResource(R.color.text_color)
            val transcriptionTextStyle = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontFamily = montserratRegular,
                letterSpacing = 0.5.sp,
                lineHeight = 20.sp
            )
            Text(
                text = transcriptionText,
                style = transcriptionTextStyle
            )
        }
    }
}
