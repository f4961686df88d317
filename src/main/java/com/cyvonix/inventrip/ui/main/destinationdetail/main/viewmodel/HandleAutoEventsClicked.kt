/*
 * Loads events for a destination in the selected language, then navigates to the event list on
 * success or shows an error toast.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.hasNetworkConnection

internal suspend fun DestinationDetailViewModel.handleAutoEventsClicked(touristDestination: String){
    val loadEventsResult = loadEvents(touristDestination, state.value.selectedLanguage)
    if (loadEventsResult) {
        mutableNavigationEvent.emit(NavigationEvent.NavigateToEventList(touristDestination))
    } else {
        // With a connection the generic error is shown; without one, the offline message.
        if (hasNetworkConnection(context)) mutableToastEvent.emit(R.string.generic_error_message)
        else mutableToastEvent.emit(R.string.feedback_title_not_connected_to_internet)
    }
}
