/*
 * Orders tourist types alphabetically by their label in the UI state's selected language.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.data.model.TouristType

class TouristTypeLabelComparator(
    private val viewModel: DestinationInnerMapViewModel
) : Comparator<TouristType> {

    override fun compare(first: TouristType, second: TouristType): Int {
        // The language is read on each call, and a type with no label in it compares as "", so it
        // sorts first.
        val locale = viewModel.mutableStateFlow.value.selectedLanguage
        return compareValues(
            first.name.find { label -> label.language == locale }?.value ?: "",
            second.name.find { label -> label.language == locale }?.value ?: ""
        )
    }
}
