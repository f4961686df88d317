/*
 * Handles clicks on a point of interest's contact and navigation views, with the index picking
 * which external action to launch on the activity. Indices 0 to 3 read the phone, web, email or
 * booking link from a `Poi`, and any other index opens map navigation from a `PoiViewState`.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.view.View
import com.cyvonix.inventrip.data.model.Poi
import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState
import com.cyvonix.inventrip.utils.dialPhone
import com.cyvonix.inventrip.utils.openMapsNavigation
import com.cyvonix.inventrip.utils.openUrlInBrowser
import com.cyvonix.inventrip.utils.sendFeedbackEmail

class PoiContactClickListener(
    private val activity: PointOfInterestActivity,
    private val data: Any?,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The type of `data` must match the index: 0 to 3 need a `Poi`, other indices a
        // `PoiViewState` whose poi, latitude and longitude are all non-null, else the cast or `!!`
        // throws.
        when (index) {
            // Only the first entry of each list is used, and `firstOrNull` hands on null when the
            // list is empty.
            0 -> dialPhone(activity, (data as Poi).telephone.firstOrNull())
            1 -> openUrlInBrowser(activity, (data as Poi).url.firstOrNull())
            2 -> sendFeedbackEmail(activity, (data as Poi).email.firstOrNull())
            3 -> openUrlInBrowser(activity, (data as Poi).extras?.bookingUrl)
            else -> openMapsNavigation(activity, (data as PoiViewState).poi!!.latitude!!, data.poi!!.longitude!!)
        }
    }
}
