/*
 * Orders tourist types by their label in the selected language, falling back to the first name,
 * then to a single space.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.utils.removeAccents

class TouristTypeNameComparator(private val state: RouteDetailsViewState) : Comparator<TouristType> {
    /**
     * Language codes match ignoring case, against the selected language with accents removed.
     * Labels compare by plain case-sensitive String order, so "Zoo" sorts before "art".
     */
    override fun compare(a: TouristType, b: TouristType): Int = compareValues(
        a.name.find { it.language.equals(
            removeAccents(state.selectedLanguage), ignoreCase = true)
        }?.value ?: a.name.firstOrNull()?.value ?: " ", b.name.find {
            it.language.equals(
                removeAccents(state.selectedLanguage), ignoreCase = true)
        }?.value ?: b.name.firstOrNull()?.value ?: " ")
}
