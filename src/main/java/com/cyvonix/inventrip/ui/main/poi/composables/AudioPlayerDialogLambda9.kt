/*
 * Shows the transcription clipped with an ellipsis, inside the same padded, scrollable box used
 * for the full text. Tapping the text flips a Boolean state that the caller creates and owns. This
 * class only toggles that value, so the caller decides what the value changes on screen. The scope
 * argument of invoke is never read.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R

// AnimatedVisibility content showing the transcription with ellipsis; a click switches the full view.
internal class AudioPlayerDialogLambda9(private val scrollState: ScrollState, private val transcriptionText: String, private val showFullTranscriptionState: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val showFullTranscription = showFullTranscriptionState
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 52.dp, bottom = 12.dp)
                .verticalScroll(scrollState)
        ) {
            val montserratRegular = FontFamily(Font(R.font.montserrat_regular))
            val textColor = colorResource(R.color.text_color)
            val transcriptionTextStyle = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontFamily = montserratRegular,
                letterSpacing = 0.5.sp,
                lineHeight = 20.sp
            )
            // remember has no keys, so the lambda from the first composition is kept and clickable
            // gets the same instance on every recomposition. That lambda keeps toggling the state
            // object it captured then, turning true into false and false into true.
            val onClick: () -> Unit = remember {
                { showFullTranscription.value = !showFullTranscription.value }
            }
            // The Text adds its own 52 dp end padding inside the Box's 52 dp, so lines wrap 104 dp
            // short of the box's outer end edge.
            Text(
                text = transcriptionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 52.dp)
                    .clickable(onClick = onClick),
                // Collapsed to the first lines, as ExpandableText's default
                maxLines = 4,
                overflow = TextOverflow.Ellipsis,
                style = transcriptionTextStyle
            )
        }
    }
}
