/*
 * Holds composable lambdas as fields of a singleton object, so each one is built once and then
 * reused. The first renders the grid preview. The second draws a loading card: a 154dp block, a
 * shimmering row holding a 24dp box, and a padded area below. Each of the rest renders one card
 * preview as a staggered grid item.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$DestinationsCardsFragmentKt` {

    /**
     * Has no receiver, so it fits wherever a plain composable content lambda is expected.
     */
    val lambda_1: @Composable () -> Unit = @Composable {
        DestinationsGridPreview()
    }

    // Card content made of shimmering placeholder blocks
    val lambda_2: @Composable ColumnScope.() -> Unit = @Composable {
        // Stacks the parts from the top, and fillMaxSize lets the column take all the space its
        // parent gives.
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            // This full-width 154dp block shimmers with argument 1500 and 8dp rounded corners. The
            // row below reuses both values, so the two animate alike.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(154.dp)
                    .shimmerEffect(1500, RoundedCornerShape(8.dp))
            )
            // Only the row shimmers, not its child boxes. Padding comes before shimmerEffect in
            // the chain, so the shimmer covers the area inside the 16dp and 4dp insets.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                    .shimmerEffect(1500, RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the tallest child, so it sets the row's height to 24dp.
                Box(
                    Modifier
                        .size(24.dp)
                )
                // It has no content and only start padding, so it adds 4dp of width and no height.
                Box(
                    Modifier
                        .padding(start = 4.dp)
                )
            }
            // It has padding and no content, so it is 32dp wide and 16dp tall and only adds space
            // below the row.
            Box(
                Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            )
        }
    }
    /**
     * This lambda and the five that follow are identical, and each draws one
     * DestinationCardPreview.
     */
    val lambda_3: @Composable LazyStaggeredGridItemScope.() -> Unit = @Composable {
        DestinationCardPreview()
    }
    val lambda_4: @Composable LazyStaggeredGridItemScope.() -> Unit = @Composable {
        DestinationCardPreview()
    }
    val lambda_5: @Composable LazyStaggeredGridItemScope.() -> Unit = @Composable {
        DestinationCardPreview()
    }
    val lambda_6: @Composable LazyStaggeredGridItemScope.() -> Unit = @Composable {
        DestinationCardPreview()
    }
    val lambda_7: @Composable LazyStaggeredGridItemScope.() -> Unit = @Composable {
        DestinationCardPreview()
    }
    val lambda_8: @Composable LazyStaggeredGridItemScope.() -> Unit = @Composable {
        DestinationCardPreview()
    }
}
