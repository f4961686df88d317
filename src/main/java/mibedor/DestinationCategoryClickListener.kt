/*
 * Dispatches a click to one of three callbacks by comparing action with string resource ids,
 * passing the item's third element as the destination list.
 */
package mibedor

import android.view.View
import com.cyvonix.inventrip.R

class DestinationCategoryClickListener(
    private val action: Int,
    private val number: Int?,
    private val onAutoTripsClicked: (List<Int>, String, Int) -> Unit,
    private val item: Triple<Int, String, List<Int>>,
    private val title: String?,
    private val onAutoRoutesClicked: (List<Int>, String, Int) -> Unit,
    private val onAutoEventsClicked: (String) -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val destination = item.third
        // An action that matches none of the three ids leaves the click unhandled.
        if (action == R.string.auto_trips) {
            // Trips and routes need number, so the click is dropped when it is null. A null title
            // becomes an empty string.
            if (number != null)
                onAutoTripsClicked(destination, title ?: "", number)
        } else if (action == R.string.auto_routes) {
            if (number != null)
                onAutoRoutesClicked(destination, title ?: "", number)
        } else if (action == R.string.auto_events) {
            // Events ignore number and the destinations and receive only the title.
            onAutoEventsClicked(title ?: "")
        }
    }
}
