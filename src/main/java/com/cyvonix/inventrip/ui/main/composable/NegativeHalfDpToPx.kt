package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Converts minus half of [sizeDp] to pixels, ignoring its argument.
 */
class NegativeHalfDpToPx(
    private val density: Density,
    private val sizeDp: Float
) : Function1<Int, Int> {
    /**
     * For example, sizeDp 24 gives -12.dp, which is -24 px at density 2.
     */
    override fun invoke(extra: Int): Int = density.roundToPx((sizeDp * -0.5f).dp)
}
