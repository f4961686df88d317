/*
 * Holds two composable Row contents, each one bold text label with the same padding and style,
 * taking its color from the current app colors and differing only in the string resource shown.
 * Being RowScope extensions, they fit any composable slot that runs inside a Row.
 */
package com.cyvonix.inventrip.ui.main.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

object ComposableSingletons {
    object SliderPagerAdapterKt {
        /**
         * The color is read from currentAppColors() during composition, so the label follows
         * whatever palette that call returns at the time.
         */
        val lambda_1: @Composable (RowScope.() -> Unit) = {
            Text(
                modifier = Modifier.padding(6.dp, 2.dp),
                text = stringResource(R.string.see_360),
                style = TextStyle(
                    color = currentAppColors().buttonText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                    letterSpacing = 0.25.sp,
                )
            )
        }

        /**
         * Same padding and style as lambda_1, with only the string resource changed, so a style
         * change has to be made in both.
         */
        val lambda_2: @Composable (RowScope.() -> Unit) = {
            Text(
                modifier = Modifier.padding(6.dp, 2.dp),
                text = stringResource(R.string.virtual_visit),
                style = TextStyle(
                    color = currentAppColors().buttonText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                    letterSpacing = 0.25.sp,
                )
            )
        }
    }
}
