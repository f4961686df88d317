/*
 * Renders one lazy-list item that describes a route as a vertical stack of icon-and-text rows,
 * followed by a download button. The closest-point and start-point rows come from currentLocation.
 * The length and circular rows come from state and appear only when its data allows. The
 * properties are read through Compose State holders during composition, so a new value in either
 * one recomposes the item. The context and state are passed to KmlDownloadAction only when the
 * button is clicked.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.LocationState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * Lazy list item with the route's closest point, start point, length,
 * circular flag and an action button.
 */
class RouteDetailsInfoItemContent(
    private val currentLocation: State<LocationState>,
    private val state: State<RouteDetailsViewState>,
    private val context: Context
){
    /**
     * Reads currentLocation.value and state.value inside composition, which subscribes this item
     * to both holders. The 16dp bottom padding on the column separates this item from the next
     * lazy-list entry.
     */
    @Composable
    operator fun invoke(
        columnScope: LazyItemScope,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The first two rows always show, with the label as a fallback. Each row pairs a 16dp
            // icon with text after an 8dp gap.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_toolbar_location),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = currentAppColors().iconTint
                )
                Spacer(modifier = Modifier.width(8.dp))
                // With a null closeToYou the text is just the label. With a value such as "1.2 km"
                // it becomes the label, a single space, then "1.2 km", so no stray space trails an
                // empty value.
                Text(
                    text = "${stringResource(id = R.string.closest_point)}${currentLocation.value.closeToYou?.let { " $it" } ?: ""}",
                    style = TextStyle(
                        fontFamily = FontFamily(
                            Font(R.font.montserrat_regular)
                        ),
                        fontSize = 16.sp
                    ),
                    color = currentAppColors().textColor
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_toolbar_location),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = currentAppColors().iconTint
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Uses the same null-to-label-only rule as the closest-point row, applied to
                // routeStartPoint.
                Text(
                    text = "${stringResource(id = R.string.route_start_point)}${currentLocation.value.routeStartPoint?.let { " $it" } ?: ""}",
                    style = TextStyle(
                        fontFamily = FontFamily(
                            Font(R.font.montserrat_regular)
                        ),
                        fontSize = 16.sp
                    ),
                    color = currentAppColors().textColor
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The length row and its trailing 16dp spacer sit inside the same null check on paths.
            // When paths is null, the row leaves no empty gap behind.
            state.value.paths?.let { path ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_distance),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = currentAppColors().iconTint
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Unlike the two location rows, a space is always inserted here, because path
                    // is non-null within this block.
                    Text(
                        text = "${stringResource(id = R.string.length)} ${path.lengthPrettify}",
                        style = TextStyle(
                            fontFamily = FontFamily(
                                Font(R.font.montserrat_regular)
                            ),
                            fontSize = 16.sp
                        ),
                        color = currentAppColors().textColor
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // A null paths gives a null isCircular through the safe call. Comparing with true
            // makes null and false both hide the row, so only a definite true shows it.
            state.value.paths?.isCircular.let { isCircular ->
                if(isCircular == true) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_circular_route),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = currentAppColors().iconTint
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(id = R.string.circular_route),
                            style = TextStyle(
                                fontFamily = FontFamily(
                                    Font(R.font.montserrat_regular)
                                ),
                                fontSize = 16.sp
                            ),
                            color = currentAppColors().textColor
                        )
                    }
                    // The spacer belongs to the circular row, so the button follows directly after
                    // the last visible row.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // Each click builds a new KmlDownloadAction and invokes it at once. It receives the
            // State holder itself rather than its current value. Zero content padding keeps the
            // button flush with the rows above it.
            TextButton(
                onClick = { KmlDownloadAction(context, state)() },
                modifier = Modifier,
                contentPadding = PaddingValues(0.dp)
            ){
                // Passes the button's row scope so the shared content lambda can lay out its
                // children inside the button.
                RouteDetailsMainFragmentLambdas.kmlButtonContent(this)
            }
        }
    }
}
