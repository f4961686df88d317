/*
 * Draws a tappable card with an optional thumbnail, a title and, for list items, a trailing arrow,
 * and can show caller-supplied content below it. What a tap does depends on the type string: list
 * and option types flip a local expanded flag that reveals the content, and unmatched types
 * forward to onClick. Level 0 gives the larger top-level size, and any other level gives the
 * smaller nested size. Expanded state is held per card instance inside the composable.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

@SuppressLint("UnrememberedMutableState")
@Composable
fun ExpandableCard(
    title: String = "hola",
    image: String=  "f",
    type: String = "",
    level: Int = 0,
    elevation: Dp = 4.dp,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},

) {
    // Starts collapsed and survives recomposition, but it is reset once the card leaves
    // composition because it is remembered rather than saved.
    val expanded = remember { mutableStateOf(false) }
    // The lambda is rebuilt only when type or onClick changes, and it can keep writing to expanded
    // because that state object is itself remembered.
    val clickAction = remember(type, onClick) {
        {
            // For example, type "ItemOptions" toggles expansion without calling onClick, while the
            // default type "" falls through to else and calls onClick.
            when (type) {
                "ItemList","ItemOptions" -> {
                    expanded.value = !expanded.value
                }

                "ItemMedia" -> {
                    // Comportamiento para ItemMedia (opcional)
                }

                else -> onClick.invoke()
            }
        }
    }
    // Height is 75dp for level 0 and 48dp for every other level, including negative values.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (level == 0) 75.dp else 48.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clickable(onClick = clickAction),
        backgroundColor = currentAppColors().cardBackground,
        elevation = elevation
    ) {
        // Contenido de la tarjeta
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only an empty string skips the thumbnail, so the default "f" still triggers a
                // load, and the 12dp spacer is drawn either way.
                if (!image.isNullOrEmpty()) {
                    // The same drawable is shown while loading and on failure, and the image is
                    // cropped into 71x51dp at level 0 or 41x31dp otherwise.
                    AsyncImage(
                        model = "https://api.service.example/v100/${image}?api_key=YOUR_API_KEY",
                        contentDescription = "",
                        modifier = Modifier
                            .width(if (level == 0) 71.dp else 41.dp)
                            .height(if (level == 0) 51.dp else 31.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        placeholder = painterResource(R.drawable.img_placeholder_or_error_no_image),
                        error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                        contentScale = ContentScale.Crop
                    )
                }
                // Título de la tarjeta
                Spacer(modifier = Modifier.width(12.dp))
                val montserratRegular = FontFamily(Font(R.font.montserrat_regular))
                    Text(

                        text = title,
                        style = TextStyle(
                            color = currentAppColors().textColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = montserratRegular,
                            letterSpacing = 0.5.sp
                        )
                    )
                // Contenido interactivo de la tarjeta
                if (type == "ItemList") {
                    // The weighted spacer takes all leftover width, pushing the icon to the right
                    // edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Only "ItemList" gets an indicator, pointing down when expanded and right
                    // when collapsed, so "ItemOptions" expands with no visual cue.
                    Icon(
                        painter = painterResource(id = if (expanded.value) R.drawable.ic_arrow_down else R.drawable.ic_chevron_right),
                        "",
                        tint = currentAppColors().iconTint
                    )
                }
            }

        }
    }
    // This spacer and the expanded column are emitted outside the Card, as siblings in the
    // caller's layout, so they stack beneath the card there.
    Spacer(modifier = Modifier.height(8.dp))
    if (expanded.value) {
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The content is composed only while expanded, so any state it remembers is dropped
            // each time the card collapses.
            content()
        }
    }

}
