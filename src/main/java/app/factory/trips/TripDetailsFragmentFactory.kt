/*
 * Supplies a fragment on demand, packing tripId, nameImplan and sectionIndex, in that order, into
 * the chosen screen's Args bundle.
 */
package app.factory.trips

import androidx.fragment.app.Fragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.TripDetailsMainFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.TripDetailsMainFragmentArgs
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map.TripDetailsMapFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map.TripDetailsMapFragmentArgs

/**
 * Kind 0 builds the main details screen and any other value builds the map screen. sectionIndex is
 * the destination id both Args classes carry.
 */
class TripDetailsFragmentFactory(
    val tripId: Int,
    val sectionIndex: Int,
    val kind: Int,
    val nameImplan: String
) : () -> Fragment {
    /**
     * Each call creates a new fragment instance; nothing is cached between calls.
     */
    override fun invoke(): Fragment {
        return when (kind) {
            0 -> {
                val args = TripDetailsMainFragmentArgs(
                    tripId,
                    nameImplan,
                    sectionIndex
                )
                // The Args are converted with toBundle and set as the fragment's arguments before
                // it is returned.
                TripDetailsMainFragment().apply { arguments = args.toBundle() }
            }
            else -> {
                // The map Args take one more parameter than the main Args, passed here as null.
                val args = TripDetailsMapFragmentArgs(
                    tripId,
                    nameImplan,
                    sectionIndex,
                    null
                )
                TripDetailsMapFragment().apply { arguments = args.toBundle() }
            }
        }
    }
}
