/*
 * Re-invokes the expandable text composable with its captured values in declaration order, so a
 * recomposition reuses the arguments of the first call. The composer comes from the caller and
 * changed is ignored. changedFlags is forwarded with its lowest bit set via updateChangedFlags,
 * while extraFlags pass as stored.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Recomposition callback that re-runs [ExpandableText] with the captured arguments.
 */
class ExpandableTextContent(
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val ellipsis: String,
    private val textStyle: SpanStyle,
    private val suffix: String,
    private val suffixStyle: SpanStyle,
    private val textAlign: TextAlign?,
    private val changedFlags: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ExpandableText(
        modifier,
        contentModifier,
        text,
        maxLines,
        ellipsis,
        textStyle,
        suffix,
        suffixStyle,
        textAlign,
        composer,
        updateChangedFlags(changedFlags or 1),
        extraFlags
    )
}
