/*
 * Drives DestinationDetailsActivity under Robolectric: each test launches it with a destination id
 * and name, waits until the view model's state is filled, then acts on views and checks both the
 * rendered views and that state. Every view access goes through the inherited on and waitFor
 * helpers, which run on the activity's thread and poll the looper, so a check only reads a view
 * after a wait has confirmed the data it depends on. RecyclerViews and the ViewPager get an
 * explicit measure and layout before their children are read. Compose content, such as the player
 * sheet and the feedback dialog, is reached through its semantics tree rather than through views.
 */
package com.cyvonix.inventrip.ui.destdetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailEventHandler
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.RouteListFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.TripListFragment
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * DestinationDetailsActivity opened with the extras DestinationsFragment's action passes
 * (destinationId, destinationName), on the API stand-in's destination 101 (Valdemira).
 */
class DestinationDetailTest : DestinationDetailsActivityTest() {

    /**
     * The defaults open destination 101 under the name Valdemira, which every test here relies on.
     */
    private fun open(id: Int = 101, name: String = "Valdemira") {
        // commit() writes synchronously, so the activity already reads English when it is created.
        prefs.edit().putString("language", "en").commit()
        val intent = Intent(app, DestinationDetailsActivity::class.java)
            .putExtra("destinationId", id).putExtra("destinationName", name)
        scenario = ActivityScenario.launch(intent)
        idle()
        // Non-null categories are the signal that the destination has loaded; every test starts
        // from this point.
        waitFor("the destination") { detail().viewModel.state.value.categories != null }
    }

    /**
     * Unchecked cast: call it only while the nav host's primary fragment is the detail screen, or
     * it throws ClassCastException.
     */
    private fun detail() = shown() as DestinationDetailFragment

    /**
     * Looks the view up again on each call, so it always returns the current text rather than a
     * value captured earlier.
     */
    private fun text(id: Int): String = on { it.findViewById<TextView>(id).text.toString() }

    private fun click(id: Int) = on { it.findViewById<View>(id).performClick() }

    /**
     * RecyclerView only creates child views after measure and layout; without this, childCount
     * stays zero and the tile checks find nothing. The exact specs give a fixed 1080 by 2000 pixel
     * box.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    /**
     * Depth-first walk that yields each view before its children, in index order; the sequence is
     * lazy, so a caller that stops at the first match skips the rest of the tree.
     */
    private fun windowViews(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(windowViews(view.getChildAt(i)))
    }

    /** Clicks the Compose node showing [label] (or its clickable ancestor) in any window, dialogs included. */
    private fun tapComposeText(label: String) {
        // Reads the platform's private list of window roots by reflection, which includes dialog
        // windows that the activity's own decor view does not contain.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Flattens a semantics tree depth first, with each parent before its children.
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        // Searches the unmerged tree so a text node is found on its own rather than merged into
        // its parent. The label must equal the node's Text entries joined by single spaces, and
        // the first match across all windows wins.
        var node = roots.asSequence().flatMap { windowViews(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == label }
        // Text nodes are often not clickable themselves, so the search climbs parents until one
        // has OnClick. If none has it, node ends as null and the next line throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // Invokes the click action directly instead of sending touch input, then idles so the
        // state change and recomposition run before the caller checks anything.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun detailShowsTheDestinationAndTogglesTheDescription() {
        open()
        val res = app.resources
        assertEquals("Valdemira", text(R.id.tv_destination_name))
        assertEquals(res.getString(R.string.tab_0), text(R.id.destination_toolbar_title))
        // The forecast arrives separately from the destination, so the test waits for the first
        // day's label before it reads temperatures. With no units preference set, the strip is
        // expected in Celsius.
        waitFor("the weather strip") { text(R.id.tv_first_day).isNotEmpty() }
        assertTrue(text(R.id.tv_first_day_temp).contains("°C"))
        assertEquals(View.VISIBLE, on { it.findViewById<View>(R.id.cl_weather).visibility })
        assertEquals("Medieval riverside town with a castle, a covered market and a music festival every summer.",
            text(R.id.tv_description))
        // tiles: trips, routes, events; website; slider of the two primary images
        val tiles = on { it.findViewById<RecyclerView>(R.id.rv_destination_details_inner_category).also(::layout) }
        // Tile labels are resolved by resource name through getIdentifier, so the expected order
        // of trips, routes and events uses the strings of the current locale.
        assertEquals(listOf("auto_trips", "auto_routes", "auto_events").map { res.getString(res.getIdentifier(it, "string", app.packageName)) },
            on { (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tv_destination_details_category_name).text.toString() } })
        assertEquals(View.VISIBLE, on { it.findViewById<View>(R.id.cl_appreciation).visibility })
        // This reads the slider adapter's count, not its child views, so this check needs no
        // layout.
        assertEquals(2, on { it.findViewById<ViewPager>(R.id.pager_destination_details_slider).adapter!!.count })
        waitFor("the audio guides") { detail().viewModel.state.value.audioGuides?.isNotEmpty() == true }

        // original / translated toggle
        assertEquals(res.getString(R.string.original_text), text(R.id.tv_translate))
        click(R.id.tv_translate)
        // Idling after each click lets the state flow reach the view before the label is read.
        idle()
        assertTrue(detail().viewModel.state.value.showOriginalText)
        assertEquals(res.getString(R.string.see_translation), text(R.id.tv_translate))
        click(R.id.tv_translate)
        idle()
        assertEquals(res.getString(R.string.original_text), text(R.id.tv_translate))
    }

    @Test
    fun switchingTheOutputOnTheGuidesSheetKeepsItsPosition() {
        open()
        waitFor("the audio guides") { detail().viewModel.state.value.audioGuides?.isNotEmpty() == true }
        // The live state flow, read again by each wait below.
        val state = detail().viewModel.audioPlayerStateFlow()
        // The host's audio device holds each write while the guide plays, so the position stays put.
        val freeAudioDevice = holdAudioDevice()
        // The finally block releases the held audio device even when an assertion fails.
        try {
            // the guide's card plays it and opens the player sheet
            waitFor("the card's Play") { composeNode("Play") != null }
            clickNode(composeNode("Play")!!)
            // Waits for playback and for the sheet's Skip forward control, since both must be
            // present before skipping.
            waitFor("the sheet") { state.value.isPlaying && composeNode("Skip forward") != null }
            val player = sharedPlayer()
            // The position before skipping: the final check expects two skips to add exactly
            // 20,000 ms. The output switch must therefore leave the position where the skips put
            // it.
            val start = player.currentPosition
            repeat(2) { clickNode(composeNode("Skip forward")!!); idle() }
            // the sheet's output picker hands the choice to the fragment; the sheet's effect restarts on it
            DestinationDetailEventHandler(detail(), 8)(AudioOutputSource.DOWNFIRING)
            waitFor("the speaker") { state.value.audioOutputSource == AudioOutputSource.DOWNFIRING }
            // Several short idle passes give the restarted effect time to run; any position change
            // during them fails the equality below.
            repeat(5) { idle(50) }
            assertEquals(start + 20_000L, player.currentPosition)
        } finally {
            freeAudioDevice()
        }
    }

    @Test
    fun aForecastOfASingleDayKeepsTheScreenRunning() {
        open()
        val vm = detail().viewModel
        // Waiting for a loaded forecast first means the truncation below replaces loaded data
        // instead of being overwritten by a later load.
        waitFor("the weather") { vm.state.value.weatherInfoDto?.isNotEmpty() == true }
        // The weather service answers with one day only.
        on { vm.mutableState.update { s -> s.copy(weatherInfoDto = s.weatherInfoDto!!.take(1)) } }
        idle()
        // The screen still follows its state: the translation toggle changes its label.
        click(R.id.tv_translate)
        idle()
        assertEquals(app.resources.getString(R.string.see_translation), text(R.id.tv_translate))
    }

    @Test
    fun weatherGalleryAndTranslationReportOpenTheirDialogs() {
        // The imperial setting must be stored before open(), because the temperature is expected
        // in Fahrenheit from the first render.
        prefs.edit().putString("units", "imperial").commit()
        open()
        val vm = detail().viewModel
        // The more-info button opens the weather dialog, in the units setting's degrees; its dismiss closes it
        waitFor("the weather") { vm.state.value.weatherInfoDto?.isNotEmpty() == true }
        assertTrue(text(R.id.tv_first_day_temp).contains("°F"))
        click(R.id.iv_more_info)
        // The flag is read right after the click with no idle, so the click sets it synchronously.
        assertTrue(vm.state.value.showWeatherDialog)
        // Calls the event handler with false, as the weather dialog's dismiss does, and the flag
        // drops at once.
        DestinationDetailEventHandler(detail(), 1)(false)
        assertFalse(vm.state.value.showWeatherDialog)

        // A tap on the second slide opens the full-screen gallery there
        on {
            val pager = it.findViewById<ViewPager>(R.id.pager_destination_details_slider)
            // setCurrentItem with smoothScroll false jumps straight to the second slide; the
            // explicit measure and layout then give the pages their positions.
            pager.setCurrentItem(1, false)
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 600)
        }
        idle()
        on {
            val pager = it.findViewById<ViewPager>(R.id.pager_destination_details_slider)
            (0 until pager.childCount).map { i -> pager.getChildAt(i) }
                .first { v -> v.left - pager.scrollX == 0 }.findViewById<View>(R.id.img_slider).performClick()
        }
        assertTrue(vm.state.value.showSliderFullScreenDialog)
        // ViewPager indexes pages from zero, so 1 is the second slide.
        assertEquals(1, vm.state.value.sliderPosition)
        // back on the gallery (as its close icon) closes it
        waitFor("the gallery") { ShadowDialog.getLatestDialog()?.isShowing == true }
        on { ShadowDialog.getLatestDialog().onBackPressed() }
        idle()
        assertFalse(vm.state.value.showSliderFullScreenDialog)

        // The feedback row opens the dialog; its SUBMIT posts the chosen severity (the middle
        // one unless another is tapped) as a translation issue
        val before = stub.postedIssues().size
        click(R.id.container_feedback)
        assertTrue(vm.state.value.showFeedbackDialog)
        idle()
        // SUBMIT is Compose text inside the dialog's window, so it is reached through
        // tapComposeText rather than by a view lookup.
        tapComposeText("SUBMIT")
        waitFor("the translation issue") { stub.postedIssues().size == before + 1 }
        // The newest posted issue is this one. Its JSON body carries the severity, the language
        // preference, the description text and the destination's nameImplan under extras.
        val body = stub.postedIssues().last()["body"].asJsonObject
        assertEquals("MINOR", body["severity"].asString)
        assertEquals("en", body["language"].asString)
        assertEquals("Medieval riverside town with a castle, a covered market and a music festival every summer.",
            body["value"].asString)
        assertEquals(vm.state.value.nameImplan, body["extras"].asJsonObject["nameImplan"].asString)
        // The row's selected state marks the feedback as sent.
        waitFor("the sent mark") { on { it.findViewById<View>(R.id.container_feedback).isSelected } }
        assertFalse(vm.state.value.showFeedbackDialog)
        // Looks for the success message by walking the activity window's views for a TextView with
        // exactly that text.
        assertTrue(on { a -> windowViews(a.window.decorView).any { (it as? TextView)?.text == "Feedback sent successfully" } })
    }

    @Test
    fun categoryTilesOpenTheTripAndRouteListsAndBadIdsShowAnError() {
        open()
        // The third element of the first category holds the trip ids. Joined with commas, they
        // must equal the tripsIds argument the trip list receives.
        val tripIds = detail().viewModel.state.value.categories!![0].third.joinToString(",")
        // Trips tile
        on { it.findViewById<RecyclerView>(R.id.rv_destination_details_inner_category).also(::layout)
            .getChildAt(0).findViewById<View>(R.id.root_container).performClick() }
        waitFor("the trip list") { shown() is TripListFragment }
        assertEquals(tripIds, shown().requireArguments().getString("tripsIds"))
        assertEquals(101, shown().requireArguments().getInt("destinationId"))
        // Popping the back stack returns to the detail, so the next tile can be clicked after a
        // fresh layout.
        on { navHost(it).navController.popBackStack() }
        waitFor("the detail") { shown() is DestinationDetailFragment }
        // routes tile
        on { it.findViewById<RecyclerView>(R.id.rv_destination_details_inner_category).also(::layout)
            .getChildAt(1).findViewById<View>(R.id.root_container).performClick() }
        waitFor("the route list") { shown() is RouteListFragment }
        on { navHost(it).navController.popBackStack() }
        waitFor("the detail") { shown() is DestinationDetailFragment }
        // a tile without ids stays on the screen and shows the generic error
        detail().viewModel.onAutoTripsClicked(emptyList(), "valdemira", 101)
        waitFor("the error dialog") {
            detail().parentFragmentManager.fragments.any { f -> f is ErrorDialogFragment }
        }
        assertTrue(shown() is DestinationDetailFragment)
    }
}
