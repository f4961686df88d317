/*
 * Launches DestinationDetailsActivity for destination 101, opens its events tile, and checks the
 * event list's order and search, the details screen, and the original or translated toggle there.
 * The activity tests share openEventList and openSecondEvent, which wait after each navigation
 * step for the state or fragment the next step needs. The last test calls formatDateTime directly
 * and launches nothing.
 */
package com.cyvonix.inventrip.ui.destdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.EventDetailsFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.events.list.EventListFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailFragment
import com.cyvonix.inventrip.utils.formatDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The events tile of destination 101 (Valdemira) opens its event list; a tap opens the
 * event's details.
 */
class EventsTest : DestinationDetailsActivityTest() {

    /**
     * Gives the list an exact 1080 by 3000 pixel layout on each call so its adapter binds child
     * views, then returns the same RecyclerView so callers can read its children.
     */
    private fun list(id: Int): RecyclerView = on {
        it.findViewById<RecyclerView>(id).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 3000)
        }
    }

    /**
     * Reads names in child order, which the first test checks as the display order.
     */
    private fun names(): List<String> = on {
        val rv = list(R.id.rv_event_list)
        (0 until rv.childCount).map { i -> rv.getChildAt(i).findViewById<TextView>(R.id.tv_event_name).text.toString() }
    }

    private fun openEventList() {
        // commit() makes the language write synchronous, before the launch reads it.
        prefs.edit().putString("language", "en").commit()
        scenario = ActivityScenario.launch(Intent(app, DestinationDetailsActivity::class.java)
            .putExtra("destinationId", 101).putExtra("destinationName", "Valdemira"))
        // Three categories means the trips, routes and events tiles exist, so child index 2 below
        // is the events tile.
        waitFor("the tiles") {
            (shown() as DestinationDetailFragment).viewModel.state.value.categories?.size == 3
        }
        on { list(R.id.rv_destination_details_inner_category).getChildAt(2).findViewById<View>(R.id.root_container).performClick() }
        waitFor("the event list") { shown() is EventListFragment }
    }

    @Test
    fun eventListShowsUpcomingEventsNewestFirstAndSearches() {
        openEventList()
        // The list fills after navigation, so the test waits for at least one bound row.
        waitFor("the events") { names().isNotEmpty() }
        // Lantern Night ended 25 days ago; the others are sorted by start date, latest first
        assertEquals(listOf("Harvest Fair", "Summer Music Festival"), names())
        // Setting the search field's text filters the list; clearing it must bring both events
        // back.
        on { it.findViewById<TextView>(R.id.search_view_events).text = "music" }
        waitFor("the search") { names() == listOf("Summer Music Festival") }
        on { it.findViewById<TextView>(R.id.search_view_events).text = "" }
        waitFor("the full list") { names().size == 2 }
    }

    /** Opens the second event of the list, Summer Music Festival. */
    private fun openSecondEvent() {
        openEventList()
        waitFor("the events") { names().isNotEmpty() }
        on { list(R.id.rv_event_list).getChildAt(1).findViewById<View>(R.id.root_container).performClick() }
        waitFor("the details") { shown() is EventDetailsFragment }
    }

    @Test
    fun anEventOpensItsDetails() {
        openSecondEvent()
        // The details fragment receives the event as the poiId argument, which is 7 for this
        // event.
        assertEquals(7, shown().requireArguments().getInt("poiId"))
        waitFor("the event") { on { it.findViewById<TextView>(R.id.tv_event_name).text.toString() } == "Summer Music Festival" }
        // A date range is rendered with " - " between start and end.
        assertTrue(on { it.findViewById<TextView>(R.id.tv_event_date).text.toString() }.contains(" - "))
        // the toolbar shows the destination's label and a share dialog opens from its button
        on { it.findViewById<View>(R.id.btn_share).performClick() }
        // The share button only raises a state flag; this check covers the flag, not the dialog
        // itself.
        assertTrue((shown() as EventDetailsFragment).viewModel.state.value.showShareInfoDialog)
    }

    @Test
    fun seeOriginalShowsTheSourceTextAndBack() {
        openSecondEvent()
        // Reads the description again on each call, since the text changes when the toggle
        // switches language.
        val text = { on { it.findViewById<TextView>(R.id.tv_text_more).text.toString() } }
        waitFor("the description") { text() == "Three nights of open-air concerts on the main square." }
        on { it.findViewById<TextView>(R.id.tv_translate).performClick() }
        waitFor("the original text") { text() == "Tres noches de conciertos al aire libre en la plaza mayor." }
        // Once the original is shown, the toggle offers the translation.
        assertEquals("See translation", on { it.findViewById<TextView>(R.id.tv_translate).text.toString() })
        on { it.findViewById<TextView>(R.id.tv_translate).performClick() }
        waitFor("the translation") { text() == "Three nights of open-air concerts on the main square." }
    }

    @Test
    fun eventDatesPutTheOrdinalOnTheDayAlone() {
        // EventDetailsFragment's pattern, in English
        assertEquals("2nd Feb 26", "2026-02-02T10:00:00Z".formatDateTime("d MMM yy", true, Locale("en")))
    }
}
