package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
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
 * The tint comes from a colour resource rather than from currentAppColors(), so it follows
 * resource qualifiers, not the app theme object.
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
        contentDescription = "Voice Search",
        tint = (colorResource(id = R.color.text_color))
    )
}

/**
 * The LazyItemScope receiver lets this be passed directly as an item block. It draws a 20dp band
 * filled with SecondaryColor.
 */
val filterSpacerTop: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp).background(colorResource(id = R.color.SecondaryColor)))
}

/**
 * Currently identical to filterSpacerTop. Editing one does not change the other.
 */
val filterSpacerBottom: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp).background(colorResource(id = R.color.SecondaryColor)))
}
