/*
 * Renders a short label as a rounded chip: the secondary colour fills a box with 6dp corners, and
 * the text sits inside 10dp of padding on every side in a fixed, small Montserrat style.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R

@Composable
fun GuideBadge(text : String){
    // Clip comes before background so the colour fills only the rounded shape, and padding comes
    // after it so the padded area is coloured too.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(6.dp))
            .background(colorResource(id = R.color.SecondaryColor))
            .padding(10.dp, 10.dp)
    ) {
        // Only the string differs between badges; colour, size, weight, letter spacing, alignment
        // and font are all fixed here.
        Text(
            text = text,
            style = TextStyle(
                color = colorResource(id = R.color.text_color),
                fontSize = 11.8.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                letterSpacing = 1.77.sp,
                textAlign = TextAlign.Center,
            )
        )
    }
}
