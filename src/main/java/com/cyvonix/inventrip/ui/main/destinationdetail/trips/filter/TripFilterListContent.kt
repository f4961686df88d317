package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

/**
 * Returns a builder for a lazy list's content rather than emitting items itself, with a 20dp
 * spacer before and after the tabs.
 */
fun TripFilterListContent(
    touristTypes: List<TouristType>,
    state: TripDetailsViewState,
    fragment: TripFilterDialogFragment
): LazyListScope.() -> Unit {
    return {
        item {
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .background(colorResource(R.color.SecondaryColor))
            )
        }
        // Booleans sort false before true, and sortedBy is stable, so types with no trips keep
        // their input order ahead of the rest. With no trips at all the order is unchanged. Trips
        // are scanned once per type.
        // Tourist types that have trips are listed last
        val sortedTypes = touristTypes.sortedBy { type ->
            state.trip.asSequence().any { it.touristType.contains(type.touristType) }
        }
        itemsIndexed(items = sortedTypes) { index, _ ->
            TripFilterItemContent(sortedTypes, sortedTypes, fragment, state)(this, index)
        }
        item {
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .background(colorResource(R.color.SecondaryColor))
            )
        }
    }
}
