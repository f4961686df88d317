/*
 * Lets Compose re-run the checkbox composable when its scope is invalidated, by passing the
 * captured arguments with the composer supplied at that time. The incoming changed value is
 * ignored. The stored flags get their lowest bit set and pass through updateChangedFlags, while
 * extraFlags are forwarded unchanged.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recomposition callback that re-runs [CustomCheckBox] with the captured arguments.
 */
class CustomCheckBoxContent(
    private val checked: Boolean,
    private val modifier: Modifier,
    private val size: Float,
    private val checkedColor: Long,
    private val uncheckedColor: Long,
    private val onValueChange: (Boolean) -> Unit,
    private val flags: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = CustomCheckBox(
        checked,
        modifier,
        size,
        checkedColor,
        uncheckedColor,
        onValueChange,
        composer,
        updateChangedFlags(flags or 1),
        extraFlags
    )
}
