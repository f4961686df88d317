/*
 * Building blocks for the filter screen's search bar. filterScreenDecorationBox returns a
 * decoration lambda that draws a search icon, a placeholder and a trailing button. The trailing
 * button starts voice recognition or clears the input, depending on whether text is empty. Two
 * MutableState holders are passed in: text drives the placeholder and the button choice, and
 * searchQuery is only written, when the user clears the input. The icon lambdas fill the trailing
 * button, and the two spacer lambdas give 20dp of padding in the secondary colour as LazyColumn
 * items.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R

/**
 * The hard-coded contentDescription is the accessibility label for the microphone button it fills.
 */
val speechIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_speech_to_text),
        contentDescription = "Voice Search",
        tint = (colorResource(id = R.color.text_color))
    )
}

val crossIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cross),
        contentDescription = "Clear Search",
        tint = (colorResource(id = R.color.text_color))
    )
}

/**
 * The LazyItemScope receiver means it is passed as item content to a lazy list, not called
 * directly.
 */
val filterSpacerTop: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp).background(colorResource(id = R.color.SecondaryColor)))
}

val filterSpacerBottom: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp).background(colorResource(id = R.color.SecondaryColor)))
}

/**
 * The search field's decoration for [FilterScreenBody]: search icon, placeholder while [text] is
 * empty, and a voice-input button that becomes a clear button once something is typed.
 */
internal fun filterScreenDecorationBox(
    text: MutableState<String>,
    speechLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    searchQuery: MutableState<String>
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A leading magnifier icon with a null description, so accessibility services treat it as
        // decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            tint = colorResource(id = R.color.text_color) )

        // weight(1f) gives this Box all the row width the icon and trailing button leave, so long
        // input pushes neither icon out.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Placeholder and field share the Box and overlap. The placeholder is drawn first, so
            // the field and its cursor sit on top while text is empty.
            if (text.value.isEmpty()) {
                Text(
                    text = stringResource(id = R.string.search_bar_placeholder_pois),
                    modifier = Modifier,
                    style = TextStyle(
                        color = colorResource(id = R.color.distanceColor),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.5.sp
                    )
                )
            }

            // A BasicTextField decoration box must invoke innerTextField exactly once. Skipping it
            // would remove the editable field, and calling it twice would break it.
            innerTextField()
        }
        // The same emptiness check as the placeholder chooses the button: empty text shows the
        // microphone, and any character shows the clear button.
        if (text.value.isEmpty()) {
            IconButton(
                onClick = {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        // Asks the system recogniser for free-form dictation. The recognised text
                        // comes back through speechLauncher's result callback, not through this
                        // lambda.
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                    }
                    speechLauncher.launch(intent)
                }
            ) {

                speechIcon()
            }

        } else {
            // Resets searchQuery and text together. Once text is empty, the next recomposition
            // shows the placeholder and the microphone again.
            IconButton(
                onClick = {
                    searchQuery.value = ""
                    text.value = ""
                }
            ) {

                crossIcon()
            }

        }
    }
}
