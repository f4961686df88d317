/*
 * One class serves two composables. kind chooses whether invoke calls
 * SwipeableImageGalleryWithCustomIndicators or RouteStepItem, and the shared fields hold that
 * call's arguments. The two public constructors each set kind and store their arguments in a fixed
 * order. The private constructor is reached only through them, so the casts in invoke always match
 * what was stored for that kind.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.cyvonix.inventrip.ui.main.places.composable.RouteStepItem
import com.cyvonix.inventrip.ui.main.places.data.RouteStep

// kind 0 recomposes the image gallery, kind 1 a route step item.
class CardsOrRouteStepLambda private constructor(
    val kind: Int,
    val first: Any,
    val second: Any,
    val number: Int,
    val bool: Boolean,
    val extra: Any,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    // number holds the changed flags, flags the default mask
    constructor(
        cards: List<*>,
        modifier: Modifier,
        isNeedResize: Boolean,
        contentScale: ContentScale,
        changed: Int,
        default: Int
    ) : this(0, cards, modifier, changed, isNeedResize, contentScale, default)

    // number holds the step index, flags the changed flags
    constructor(
        routeStep: RouteStep,
        name: String,
        index: Int,
        expand: Boolean,
        method: (RouteStep) -> Unit,
        changed: Int
    ) : this(1, routeStep, name, index, expand, method, changed)

    /**
     * extra holds a function type stored as Any, and its parameter type cannot be checked at
     * runtime, so that cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, parameter: Int) {
        if (kind == 0) {
            // Only the changed flags in number get the low bit set; the default mask in flags is
            // passed through as the last argument unchanged.
            SwipeableImageGalleryWithCustomIndicators(
                first as List<*>,
                second as Modifier,
                bool,
                extra as ContentScale,
                composer,
                updateChangedFlags(number or 1),
                flags
            )
        } else {
            // Here the roles are swapped: number is the step index and flags holds the changed
            // mask.
            RouteStepItem(
                first as RouteStep,
                second as String,
                number,
                bool,
                extra as (RouteStep) -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
