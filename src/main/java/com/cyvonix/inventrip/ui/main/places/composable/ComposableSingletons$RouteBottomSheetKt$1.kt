/*
 * Holds one shared composable lambda that draws an 18 dp close icon, loaded from a drawable
 * resource and tinted with the icon colour resource, with "Close" as its accessibility
 * description.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R

internal class `ComposableSingletons$RouteBottomSheetKt$1` {
  companion object {
    // Close icon content of the route bottom sheet
    @JvmField
    val INSTANCE: @Composable () -> Unit = {
      Icon(
        painter = painterResource(R.drawable.ic_close_dialog),
        contentDescription = "Close",
        modifier = Modifier.size(18.dp),
        tint = colorResource(R.color.icon_color)
      )
    }
  }
}
