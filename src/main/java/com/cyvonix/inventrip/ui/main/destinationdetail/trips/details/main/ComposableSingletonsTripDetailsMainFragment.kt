package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

// Share icon tinted with the current theme colors.
@JvmField
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier,
        tint = currentAppColors().iconTint
    )
}
