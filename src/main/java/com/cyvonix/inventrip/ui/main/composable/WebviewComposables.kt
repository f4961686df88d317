/*
 * Two white-tinted icons for the web view screen: a report-issue icon at 36dp and a share icon at
 * 48dp. Both have a null contentDescription, which marks them as decorative to accessibility
 * services.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R

val reportIssueIcon:  @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_report_issue),
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = colorResource(id = R.color.white)
    )
}

/**
 * Its 48dp size makes it larger than the 36dp report-issue icon.
 */
val shareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share_no_background),
        contentDescription = null,
        modifier = Modifier.size(48.dp),
        tint = colorResource(id = R.color.white)
    )
}
