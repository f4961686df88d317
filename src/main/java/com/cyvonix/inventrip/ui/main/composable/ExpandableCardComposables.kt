/*
 * A composable that draws nothing, for content slots left empty.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable

val emptyCardContent: @Composable () -> Unit = {}
