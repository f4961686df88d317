/*
 * Content for the share dialog's copy button: a copy icon followed by a label, both coloured from
 * currentAppColors() so they follow the active theme. The RowScope receiver lets it fill a
 * Button's content slot, and it nests its own Row to add 16dp of horizontal padding and centre the
 * two children vertically.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * wrapContentWidth keeps the inner row only as wide as the icon and label, so the padding frames
 * them and does not stretch.
 */
val copyButtonContent: @Composable (RowScope.() -> Unit) = {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No spacer separates the icon from the label, so the two sit directly side by side.
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription = "",
            tint = currentAppColors().iconColor
        )
        // The label is not uppercased, and it uses the Montserrat regular font file even though
        // weight 500 is requested.
        Text(
            text = stringResource(id = R.string.poi_share_copy),
            style = TextStyle(
                color = currentAppColors().textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                letterSpacing = 1.25.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
