/*
 * Holds four composable lambdas that are built once as object properties, so each property returns
 * the same instance every time it is read and can be handed to other composables as fixed slot
 * content. One lambda fills a BoxScope with an empty full-size Box. The other three draw the
 * close, skip-back and skip-forward icons, each taking its drawable, content description and tint
 * from app resources.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R

internal object AudioPlayerDialogSingletons {
    /**
     * Draws nothing visible; the Box only takes up all the space that its parent box gives it.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize()
        )
    }
    /**
     * Only the close icon gets a fixed size of 18 dp; the skip icons keep the size that Icon uses
     * by default.
     */
    val lambda2: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_close_dialog),
            contentDescription = androidx.compose.ui.res.stringResource(R.string.close_content_description),
            modifier = androidx.compose.ui.Modifier.size(18.dp),
            tint = androidx.compose.ui.res.colorResource(R.color.icon_color)
        )
    }
    /**
     * copy(alpha = 1f) makes the tint fully opaque, whatever alpha the icon_color resource
     * carries; the skip-forward icon does the same.
     */
    val lambda3: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_skip_back),
            contentDescription = androidx.compose.ui.res.stringResource(R.string.skip_back_content_description),
            tint = androidx.compose.ui.res.colorResource(R.color.icon_color).copy(alpha = 1f)
        )
    }
    val lambda4: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_skip_forward),
            contentDescription = androidx.compose.ui.res.stringResource(R.string.skip_forward_content_description),
            tint = androidx.compose.ui.res.colorResource(R.color.icon_color).copy(alpha = 1f)
        )
    }
}
