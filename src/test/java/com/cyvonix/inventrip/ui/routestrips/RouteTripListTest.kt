/*
 * Exercises a destination's route list and trip list: each test opens one list with a set of ids,
 * then checks the row titles, their tourist types, the name search and the tourist-type filter.
 * The lists are read by polling. rows and tips alternate idle calls, a forced measure and layout
 * of the RecyclerView, and reads of each row's TextViews, until a condition holds or 200 tries are
 * used up. Filters are set straight on the view model that ViewModelProvider returns for the
 * activity. checkFilterDialog then drives the dialog behind each list's filter button.
 */
package com.cyvonix.inventrip.ui.routestrips

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The route and trip lists of a destination, in DestinationDetailsActivity's nav graph
 * (see DestinationGraphTest).
 */
class RouteTripListTest : DestinationGraphTest() {

    private fun shown(): Fragment = on { navHost(it).childFragmentManager.primaryNavigationFragment!! }

    /** The titles of the rows of [listId], once the repository has answered and [until] holds. */
    private fun rows(listId: Int, until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        // Starts empty and keeps the last read, so after 200 failed tries the caller's
        // assertEquals reports what was actually on screen.
        var names = emptyList<String>()
        // Up to 200 tries with a 20 ms sleep after each failed one, about four seconds of sleeping
        // plus the idle time.
        repeat(200) {
            idle(50)
            names = on { a ->
                val list = a.findViewById<RecyclerView>(listId)
                // A RecyclerView creates child views only in a layout pass, so the test forces one
                // at a fixed 1080 by 4000 px; rows below 4000 px would not be created and so not
                // read.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 4000)
                (0 until list.childCount).map {
                    list.getChildAt(it).findViewById<TextView>(R.id.tv_destination_name).text.toString()
                }
            }
            // Callers pass a size check because the old rows can still be on screen just after a
            // search or filter change; after typing "LIGHTHOUSE" both rows may remain for a
            // moment, and a plain non-empty check would return too early.
            if (until(names)) return names
            Thread.sleep(20)
        }
        return names
    }

    /** The tourist types of the rows of [listId], once they have arrived (they load apart from the rows). */
    private fun tips(listId: Int): List<String> {
        var tips = emptyList<String>()
        repeat(200) {
            // Reading rows first gives the list its layout pass, so the row views exist before
            // their tips are read; each outer try can thus wait through rows' own tries.
            rows(listId)
            tips = on { a ->
                val list = a.findViewById<RecyclerView>(listId)
                (0 until list.childCount).map {
                    list.getChildAt(it).findViewById<TextView>(R.id.tv_destination_tips).text.toString()
                }
            }
            // Tourist types fill in after the titles, so a row can be shown with blank tips; only
            // a non-empty list with every tip filled is accepted.
            if (tips.isNotEmpty() && tips.all { it.isNotEmpty() }) return tips
            Thread.sleep(20)
        }
        return tips
    }

    /**
     * Sets the whole text in one step rather than key by key.
     */
    private fun type(id: Int, text: String) = on { it.findViewById<TextView>(id).text = text }

    /** The filter dialog the list's filter button opened, or null. */
    private fun dialog(): DialogFragment? = on { a ->
        navHost(a).childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isAdded }
    }

    /**
     * Fails the test through !! when no added dialog is shown.
     */
    private fun <T> inDialog(block: (View) -> T): T = on { block(dialog()!!.requireView()) }

    /**
     * Filter dialog: opened from the list's filter button, it shows the result count and the
     * number of filters chosen; its search narrows the tourist types, "clear all" drops the chosen
     * filters, and "show results" closes it.
     */
    private fun checkFilterDialog(filterButton: Int, ticked: () -> Unit, types: () -> List<String>?,
                                  activeFilters: () -> Int, results: Int) {
        on { it.findViewById<View>(filterButton).performClick() }
        idle(500)
        val res = app.resources
        // The button label is the template filled with the count; it is read before anything is
        // ticked, so results is the unfiltered item count.
        assertEquals(res.getString(R.string.android_show_results_template, results),
            inDialog { it.findViewById<TextView>(R.id.materialButton).text.toString() })
        // Runs on the activity's thread through on.
        on { ticked() }
        // A fixed wait rather than a condition poll: the view model's update has to land within
        // these 20 rounds.
        repeat(20) { idle(50); Thread.sleep(20) }
        // Exactly one active filter is expected, so each test clears its filters before calling
        // this and ticked must add just one.
        assertEquals(1, activeFilters())
        assertEquals(res.getString(R.string.android_filters_selected_template, 1),
            inDialog { it.findViewById<TextView>(R.id.tv_filters_selected).text.toString() })

        // "natu" must match only "Nature" among the tourist types of the test data for the next
        // assertion to hold.
        inDialog { it.findViewById<TextView>(R.id.search_view_routes_filter).text = "natu" }
        idle(100)
        assertEquals(listOf("Nature"), types())

        inDialog { it.findViewById<View>(R.id.btn_clear_all).performClick() }
        idle(100)
        assertEquals(0, activeFilters())

        inDialog { it.findViewById<View>(R.id.materialButton).performClick() }
        idle(500)
        // Once "show results" has closed the dialog, no added DialogFragment remains, so dialog()
        // gives null.
        assertEquals(null, dialog())
    }

    @Test
    fun routeListShowsTheRoutesAndSearchesAndFiltersThem() {
        open(R.id.routeListFragment, "routesIds" to "201,203", "destinationId" to 1, "nameImplan" to "valdemira")
        assertEquals(listOf("Castle and River Loop", "Lighthouse Coastal Trail"), rows(R.id.rv_route_list) { it.size == 2 })
        // Each row lists its tourist types joined by ", ".
        assertEquals(listOf("Culture, Nature", "Nature, Adventure"), tips(R.id.rv_route_list))

        // Search by name, accents and case ignored.
        type(R.id.search_view_routes, "LIGHTHOUSE")
        // Upper case on purpose, against the mixed-case title.
        assertEquals(listOf("Lighthouse Coastal Trail"), rows(R.id.rv_route_list) { it.size == 1 })
        type(R.id.search_view_routes, "")
        assertEquals(2, rows(R.id.rv_route_list) { it.size == 2 }.size)

        // The filter dialog's choices (shared activity view model): Culture keeps route 201 only,
        // and the filter dot shows; clearing them brings both back.
        val vm = on { ViewModelProvider(it)[RouteListViewModel::class.java] }
        on { vm.setTouristFilter("Culture", DestinationsFilterTouristType.TOURISM.toString(), true) }
        // Traced against the tips above: only "Culture, Nature" contains Culture, so just "Castle
        // and River Loop" stays.
        assertEquals(listOf("Castle and River Loop"), rows(R.id.rv_route_list) { it.size == 1 })
        assertEquals(View.VISIBLE, on { it.findViewById<View>(R.id.dot_indicator).visibility })
        // single throws unless exactly one tourist type is applied, so this also checks that no
        // other type was ticked.
        assertTrue(vm.getState().value.touristTypesFiltered!!.single { it.isApplied }.touristType == "Culture")
        on { vm.clearFilters() }
        assertEquals(2, rows(R.id.rv_route_list) { it.size == 2 }.size)
        assertEquals(View.GONE, on { it.findViewById<View>(R.id.dot_indicator).visibility })

        // results = 2 because both routes show once clearFilters has run, before the dialog ticks
        // Nature.
        checkFilterDialog(R.id.btn_filter_routes,
            { vm.setTouristFilter("Nature", DestinationsFilterTouristType.TOURISM.toString(), true) },
            { vm.getState().value.touristTypesFiltered?.map { it.touristType } },
            { vm.getState().value.activeFilters.size }, results = 2)
    }

    @Test
    fun tripListShowsTheTripsAndSearchesAndFiltersThem() {
        open(R.id.tripListFragment, "tripsIds" to "202,204", "destinationId" to 1, "nameImplan" to "valdemira")
        assertEquals(listOf("A Weekend in Valdemira", "Fjords and Flavours"), rows(R.id.rv_trip_list) { it.size == 2 })
        assertEquals(listOf("Culture, Food and drink", "Nature, Food and drink"), tips(R.id.rv_trip_list))

        type(R.id.search_view_trips, "fjords")
        assertEquals(listOf("Fjords and Flavours"), rows(R.id.rv_trip_list) { it.size == 1 })
        type(R.id.search_view_trips, "")
        assertEquals(2, rows(R.id.rv_trip_list) { it.size == 2 }.size)

        val vm = on { ViewModelProvider(it)[TripListViewModel::class.java] }
        on { vm.toggleTouristFilter("Nature", DestinationsFilterTouristType.TOURISM.toString(), true) }
        // Only "Nature, Food and drink" contains Nature, so the second trip alone stays; the
        // condition compares the exact list, not just its size.
        assertEquals(listOf("Fjords and Flavours"), rows(R.id.rv_trip_list) { it == listOf("Fjords and Flavours") })
        // The same call with false unticks the type again.
        on { vm.toggleTouristFilter("Nature", DestinationsFilterTouristType.TOURISM.toString(), false) }
        assertEquals(2, rows(R.id.rv_trip_list) { it.size == 2 }.size)

        // results = 2: the Nature filter was unticked just above, so the dialog opens over both
        // trips.
        checkFilterDialog(R.id.btn_filter_trips,
            { vm.toggleTouristFilter("Gastronomy", DestinationsFilterTouristType.TOURISM.toString(), true) },
            { vm.state.value.touristTypesFiltered?.map { it.touristType } },
            { vm.state.value.activeFilters.size }, results = 2)
    }

    @Test
    fun tripSearchIgnoresTheAccentsOfTheNames() {
        // The same ids are loaded with Spanish names through language = "es".
        open(R.id.tripListFragment, "tripsIds" to "201,203", "destinationId" to 1, "nameImplan" to "valdemira", language = "es")
        assertEquals(listOf("Vuelta del Castillo y el Río", "Sendero Costero del Faro"), rows(R.id.rv_trip_list) { it.size == 2 })

        // "rio" without an accent has to match "Río".
        type(R.id.search_view_trips, "rio")
        assertEquals(listOf("Vuelta del Castillo y el Río"), rows(R.id.rv_trip_list) { it.size == 1 })
    }
}
