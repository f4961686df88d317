/*
 * Shows text collapsed to a line limit and, once the layout reports that it overflows, lets a tap
 * switch between a cut version ending in an ellipsis label and the full text followed by a
 * collapse label. The first pass renders the whole text. onTextLayout then records the overflow
 * and the cut point, and that state change recomposes the text in its truncated form.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors
import com.cyvonix.inventrip.ui.theme.getPrimaryColor

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 4,
    ellipsis: String = stringResource(id = R.string.see_more).uppercase(),
    ellipsisStyle: SpanStyle = SpanStyle(getPrimaryColor()),
    collapseLabel: String = stringResource(id = R.string.see_lees).uppercase(),
    suffixStyle: SpanStyle = ellipsisStyle,
    textAlign: TextAlign? = null
) {
    // Changed only by taps, and taps are enabled only after an overflow has been detected.
    var expanded by remember { mutableStateOf(false) }
    // Set to true by the layout callback and never set back to false while this composable stays
    // in the composition.
    var isOverflowing by remember { mutableStateOf(false) }
    // Character offset just past the last visible collapsed line; it stays zero until the first
    // overflowing layout.
    var visibleEndIndex by remember { mutableIntStateOf(0) }

    // The caller's modifier comes after clickable, so taps anywhere in the box toggle the state,
    // not just taps on the text.
    val clickableModifier = Modifier
        .clickable(enabled = isOverflowing) { expanded = !expanded }
        .then(modifier)

    val contentModifierWithExpand = contentModifier.fillMaxWidth()
    // Animates the height change between the collapsed and expanded layouts.
    val animatedContentModifier = contentModifierWithExpand.animateContentSize()

    Box(modifier = clickableModifier) {
        val displayText = buildAnnotatedString {
            if (isOverflowing) {
                if (expanded) {
                    append(text)
                    withStyle(suffixStyle) {
                        append(collapseLabel)
                    }
                } else {
                    val bodyText = if (visibleEndIndex > text.length) {
                        text
                    } else {
                        val safeEnd = visibleEndIndex.coerceAtMost(text.length)
                        val sub = text.substring(0, safeEnd)
                        // Trim trailing whitespace and dots, then make room for the ellipsis label
                        var end = sub.length - 1
                        // For a cut of "Hello world. ", the loop trims it to "Hello world". With a
                        // four-character ellipsis, dropLast then leaves "Hello w", which makes
                        // room for "... " and the label. If the ellipsis is longer than the
                        // trimmed text, the body becomes empty.
                        while (end >= 0 && (sub[end].isWhitespace() || sub[end] == '.')) {
                            end--
                        }
                        sub.substring(0, end + 1).dropLast(ellipsis.length)
                    }

                    append(bodyText)
                    append("... ")
                    withStyle(ellipsisStyle) {
                        append(ellipsis)
                    }
                }
            } else {
                append(text)
            }
        }

        Text(
            text = displayText,
            modifier = animatedContentModifier,
            style = TextStyle(
                color = currentAppColors().textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                letterSpacing = 0.5.sp
            ),
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                // Remember where the collapsed text is cut off
                if (!expanded && textLayoutResult.hasVisualOverflow) {
                    isOverflowing = true
                    // Line indexes start at zero. This also runs when the truncated text still
                    // overflows, which moves the cut point again on the next recomposition.
                    visibleEndIndex = textLayoutResult.getLineEnd(maxLines - 1)
                }
            },
            textAlign = textAlign,
        )
    }
}
