/*
 * Fills a lazy list with a top item, then either interest types or basic services filtered by the
 * search text, then a 16 dp bottom spacer. Which list is shown depends on showInterests; both
 * lists use the same name lookup and matching, and each row receives the filtered list, the full
 * list, the shared selection state and the toggle callback.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType

class FilterItemsContent(
    private val showInterests: Boolean,
    private val interests: List<TouristType>,
    private val basicServices: List<Icon>,
    private val searchQuery: MutableState<String>,
    private val language: String,
    private val selectedInterests: MutableState<Set<TouristType>>,
    private val onToggleInterest: (TouristType) -> Unit,
    private val selectedPlaceToVisit: MutableState<Set<Icon>>,
    private val onTogglePlaceToVisit: (Icon) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * The query and the lists are read once per call, so a changed query only takes effect when
     * invoke runs again.
     */
    override fun invoke(scope: LazyListScope) {

        scope.item(content = filterSpacerTop)

        if (showInterests) {

            // Label in the current language, else the first label, matched against the search query
            val filtered = interests.filter { item ->
                val name = item.name.firstOrNull { it.language.equals(language) }?.value
                    ?: item.name.firstOrNull()?.value
                    ?: ""
                // Matching ignores case and an empty query matches every item, since every string
                // contains the empty string; for example the query "mus" keeps a label "Museum".
                // An item with no labels gets "" and appears only for an empty query.
                name.contains(searchQuery.value, ignoreCase = true)
            }

            // The index passed to each row counts into filtered, not into interests.
            scope.items(
                count = filtered.size,
                key = null,
                contentType = LazyItemContentType(filtered),
                itemContent = { TouristTypeItem(
                    ArrayList(filtered),
                    interests,
                    selectedInterests,
                    onToggleInterest,
                    language
                )(this, it) }
            )

        } else {
            val filtered = basicServices.filter { item ->
                val name = item.name.firstOrNull { it.language.equals(language) }?.value
                    ?: item.name.firstOrNull()?.value
                    ?: ""
                name.contains(searchQuery.value, ignoreCase = true)
            }

            scope.items(
                count = filtered.size,
                contentType = LazyItemContentTypeDefault(filtered),
                itemContent = { FilterScreenItemContent(
                    filtered,
                    basicServices,
                    selectedPlaceToVisit,
                    onTogglePlaceToVisit,
                    language
                )(this, it) }
            )
        }

        scope.item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}
