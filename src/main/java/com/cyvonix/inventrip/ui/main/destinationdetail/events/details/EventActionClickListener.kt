/*
 * Turns a click on an event detail action into a call to an external intent helper, with the
 * fragment's context. The kind fixed at construction decides both the helper and the runtime type
 * that data must have. Kinds 0 to 3 cast data to Poi, and any other kind casts it to
 * EventDetailsViewState, so a mismatched pair throws ClassCastException on click.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import android.view.View
import com.cyvonix.inventrip.data.model.Poi
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.state.EventDetailsViewState
import com.cyvonix.inventrip.utils.dialPhone
import com.cyvonix.inventrip.utils.openMapsNavigation
import com.cyvonix.inventrip.utils.openUrlInBrowser
import com.cyvonix.inventrip.utils.sendFeedbackEmail

// kind selects the action: 0 booking, 1 phone, 2 website, 3 e-mail, otherwise map navigation
class EventActionClickListener(
    val fragment: EventDetailsFragment,
    val data: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // When extras or bookingUrl is absent, null is passed on, and openUrlInBrowser
                // decides what happens then.
                openUrlInBrowser(
                    fragment.requireContext(),
                    ((data as Poi).extras?.bookingUrl)
                )
            }

            1 -> {
                // Only the first telephone number is used, and first() throws
                // NoSuchElementException on an empty list, as do the url and email branches below.
                dialPhone(
                    fragment.requireContext(),
                    (data as Poi).telephone.first()
                )
            }

            2 -> {
                openUrlInBrowser(
                    fragment.requireContext(),
                    (data as Poi).url.first()
                )
            }

            3 -> {
                sendFeedbackEmail(
                    fragment.requireContext(),
                    (data as Poi).email.first()
                )
            }

            else -> {
                val eventDetailsState = data as EventDetailsViewState
                // poi must be non-null or !! throws, while a null latitude or longitude returns
                // early and skips navigation.
                openMapsNavigation(
                    fragment.requireContext(),
                    eventDetailsState.poi!!.latitude ?: return, eventDetailsState.poi.longitude ?: return
                )
            }
        }
    }

}
