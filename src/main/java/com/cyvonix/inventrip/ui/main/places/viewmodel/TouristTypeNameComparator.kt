/*
 * Orders tourist types by their name in the places state's selected language, compared as
 * case-sensitive strings.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.cyvonix.inventrip.data.model.TouristType

class TouristTypeNameComparator(
    private val model: PlacesViewModel
) : Comparator<TouristType> {

    override fun compare(o1: TouristType, o2: TouristType): Int {
        // A type with no name in that language compares as an empty string, which sorts first.
        val o1Name = o1.name
            .find {
                it.language == model.placesState.value.selectedLanguage
            }?.value ?: ""
        val o2Name = o2.name
            .find {
                it.language == model.placesState.value.selectedLanguage
            }?.value ?: ""
        return compareValues(o1Name, o2Name)
    }
}
