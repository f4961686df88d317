/*
 * Orders tourist types by display name. Each side takes its name whose language matches the
 * accent-stripped selected language, ignoring case; failing that it takes its first name, else a
 * single space, and compareValues compares the two strings. Both arguments are cast to
 * TouristType, so any other T throws ClassCastException.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.utils.removeAccents

internal class TripFilterNameComparator<T>(val state: TripDetailsViewState) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as TouristType).name.firstOrNull {
            it.language.equals(
                removeAccents(state.selectedLanguage),
                ignoreCase = true
            )
        }?.value ?: (a.name.firstOrNull()?.value ?: " "),
        (b as TouristType).name.firstOrNull {
            it.language.equals(
                removeAccents(state.selectedLanguage),
                ignoreCase = true
            )
        }?.value ?: (b.name.firstOrNull()?.value ?: " ")
    )
}
