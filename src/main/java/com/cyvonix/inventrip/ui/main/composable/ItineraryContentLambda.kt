/*
 * Re-runs an itinerary-related composable on recomposition. Kind 0 shows the compass dialog, kind
 * 1 calls the route details fragment's item renderer, and any other kind calls the trip details
 * fragment's renderer. Both constructors fill the same fields with differently typed values, and
 * invoke casts target and value back according to kind, so the kind must match how the object was
 * built. Both flag values are forwarded, the first with its lowest bit set.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.Fragment

import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.RouteDetailsMainFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.TripDetailsMainFragment

/**
 * Recomposition callbacks merged into one class; [kind] selects which composable is re-run.
 */
class ItineraryContentLambda : Function2<Composer, Int, Unit> {
    /**
     * The second constructor always stores 0, while the first stores whatever kind the caller
     * passes, which should be non-zero for its Fragment target.
     */
    private val kind: Int
    /**
     * Holds a Fragment when built by the first constructor and a nullable Point when built by the
     * second; value is likewise an Itinerary or a nullable Double.
     */
    private val target: Any?
    private val value: Any?
    private val position: Int
    private val language: String
    /**
     * Nullable only on the compass path. The fragment branches unwrap it with !!, which holds
     * because the first constructor takes a non-null lambda.
     */
    private val onClick: (() -> Unit)?
    private val changedFlags: Int
    private val extraFlags: Int

    constructor(
        target: Fragment,
        value: Itinerary,
        position: Int,
        language: String,
        onClick: () -> Unit,
        changedFlags: Int,
        extraFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.value = value
        this.position = position
        this.language = language
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    constructor(
        onClick: (() -> Unit)?,
        position: Int,
        target: Point?,
        value: Double?,
        language: String,
        changedFlags: Int,
        extraFlags: Int
    ) {
        this.kind = 0
        this.onClick = onClick
        this.position = position
        this.target = target
        this.value = value
        this.language = language
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> {
            CompassDialog(
                onClick,
                position,
                target as Point?,
                value as Double?,
                language,
                composer,
                updateChangedFlags(changedFlags or 1),
                extraFlags
            )
        }
        1 -> {
            (target as RouteDetailsMainFragment).showItineraryItem(
                value as Itinerary,
                position,
                language,
                onClick!!,
                composer,
                updateChangedFlags(changedFlags or 1),
                extraFlags
            )
        }
        else -> {
            (target as TripDetailsMainFragment).showItineraryItem(
                value as Itinerary,
                position,
                language,
                onClick!!,
                composer,
                updateChangedFlags(changedFlags or 1),
                extraFlags
            )
        }
    }
}
