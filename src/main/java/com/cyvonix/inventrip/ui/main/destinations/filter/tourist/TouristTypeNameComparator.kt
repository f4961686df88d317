/*
 * Orders TouristType values by the label the filter row displays: the name matching
 * selectedLanguage after removeAccents, ignoring case, else the first name, else a single space.
 * Labels compare in natural case-sensitive String order, so the single-space fallback sorts ahead
 * of letters. An argument of any other type fails the cast with ClassCastException.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.utils.removeAccents

import kotlin.comparisons.compareValues

class TouristTypeNameComparator<T>(
    private val state: DestinationsCardsViewState
) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as TouristType).name.find {
                it.language.equals(state.selectedLanguage.removeAccents(), true)
            }?.value ?: a.name.firstOrNull()?.value ?: " ",
            (b as TouristType).name.find {
                it.language.equals(state.selectedLanguage.removeAccents(), true)
            }?.value ?: b.name.firstOrNull()?.value ?: " "
        )
    }
}
