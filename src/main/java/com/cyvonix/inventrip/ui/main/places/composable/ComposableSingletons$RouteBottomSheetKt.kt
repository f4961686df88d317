/*
 * Wraps the shared close-icon lambda in a composable lambda instance and exposes it as a mutable
 * static field.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$RouteBottomSheetKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit = composableLambdaInstance(
    -787931182,
    false,
    `ComposableSingletons$RouteBottomSheetKt$1`.INSTANCE
  ) as @Composable () -> Unit
}
