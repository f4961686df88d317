package com.cyvonix.inventrip.ui.routestrips

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.KmlDownloadAction
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.RouteDetailsMainFragment
import androidx.compose.runtime.mutableStateOf
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map.RouteDetailsMapFragment
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J21: a route opened from the route list (destination details graph, hosted as in
 * RouteTripListTest): the description page with its data from the API stand-in, then the map page;
 * then the rules the page rests on (translation toggle, KML download request, feedback and its
 * error path).
 */
class RouteDetailsTest : AppTest() {

    private lateinit var scenario: ActivityScenario<OnBoardingActivity>

    private fun <T> on(block: (FragmentActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun navHost(a: FragmentActivity) =
        a.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun waitFor(what: String, check: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 90_000) {
            idle(50)
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts()}")
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(n); n.children.forEach { yieldAll(nodes(it)) }
    }

    /** Texts of the Compose nodes on screen. */
    private fun texts(): List<String> = on { a ->
        a.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        a.window.decorView.layout(0, 0, 1080, 6000)
        views(a.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.toList()
    }

    /** The page fragment of the details pager, of type [T]. */
    private inline fun <reified T : Fragment> page(): T = on { a ->
        navHost(a).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<T>().first()
    }

    /** Opens the route list of Valdemira (routes 201 and 203) and taps the first row. */
    private fun openRouteFromList() {
        prefs.edit().putString("language", "en").commit()
        scenario = ActivityScenario.launch(OnBoardingActivity::class.java)
        idle()
        on { a ->
            val nav = navHost(a).navController
            val graph = nav.navInflater.inflate(R.navigation.destination_details_nav_graph)
            graph.setStartDestination(R.id.routeListFragment)
            nav.setGraph(graph, bundleOf("routesIds" to "201,203", "destinationId" to 1, "nameImplan" to "valdemira"))
        }
        val list = { a: FragmentActivity -> a.findViewById<RecyclerView>(R.id.rv_route_list) }
        waitFor("the route rows") {
            on { a ->
                list(a).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list(a).layout(0, 0, 1080, 4000)
                list(a).childCount == 2
            }
        }
        on { list(it).getChildAt(0).findViewById<View>(R.id.root_container).performClick() }
        idle(500)
        assertEquals(R.id.routeDetailsFragment, on { navHost(it).navController.currentDestination?.id })
    }

    @Test
    fun routeOpenedFromTheListShowsItsDescriptionAndMapPages() {
        openRouteFromList()
        val vm = page<RouteDetailsMainFragment>().viewModel
        waitFor("the route") { vm.state.value.pointsOfInterst?.isNotEmpty() == true }
        waitFor("the route's path") { vm.state.value.paths != null }
        waitFor("the route's description page") { "Castle and River Loop" in texts() }
        val shown = texts()
        val path = vm.state.value.paths!!
        assertTrue(shown.any { it.startsWith("Length") && it.endsWith(path.lengthPrettify) })
        // The itinerary: one card per stop of the route, named in the chosen language.
        val stops = vm.state.value.pointsOfInterst!!.map { s -> s.name.first { it.language == "en" }.value }
        assertEquals(4, stops.size)
        assertTrue(shown.containsAll(stops))
        // The chart's points are the path's altitudes (stand-in path 301, from 212 m down to 138 m).
        assertEquals(listOf(212f, 198f, 181f), path.altitudes!!.take(3).map { it.y })
        assertTrue(path.isCircular && "Circular route" in shown)

        // The map tab: the route's path is on the map and its POIs load.
        on { it.findViewById<ViewPager2>(R.id.pager_route_details).currentItem = 1 }
        idle(500)
        val map = page<RouteDetailsMapFragment>()
        waitFor("the route's POIs") { map.viewModel.filteredMapPois.value.isNotEmpty() }
        assertTrue(on { map.binding.mapView.mapboxMap.getStyle()?.styleSourceExists("route-source") == true })
        // The search field narrows the POIs by name.
        val all = map.viewModel.filteredMapPois.value
        val castle = all.first { it.getStringProperty("name").contains("Castle") }
        on { it.findViewById<TextView>(R.id.search_view_routes).text = "Castle" }
        waitFor("the search") { map.viewModel.filteredMapPois.value.size in 1 until all.size }
        // A tapped POI opens the POI screen.
        on { map.binding.mapView.mapboxMap.setCamera(CameraOptions.Builder().center(castle.geometry() as Point).zoom(18.0).build()) }
        on { map.binding.mapView.mapboxMap.performClick(castle.geometry() as Point) }
        waitFor("the POI screen") { nextStarted() == PointOfInterestActivity::class.java.name }
    }

    @Test
    fun translationToggleKmlDownloadAndFeedback() {
        openRouteFromList()
        val vm = page<RouteDetailsMainFragment>().viewModel
        waitFor("the route") { vm.state.value.route != null && "Castle and River Loop" in texts() }

        // The description shows the chosen language; the toggle shows the source text (Spanish) and back.
        assertTrue(texts().any { it.startsWith("Circular walk from the castle") })
        on { vm.updateDescription() }
        waitFor("the original text") { texts().any { it.startsWith("Ruta circular a pie") } }
        on { vm.updateDescription() }
        waitFor("the translation") { texts().any { it.startsWith("Circular walk from the castle") } }

        // KML: the button's action asks DownloadManager for the route's file at the API.
        on { KmlDownloadAction(it, mutableStateOf(vm.state.value))() }
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(System.getProperty("inventrip.api.base_url") + "v100/kml/201", request.uri.toString())

        // Feedback on the translation reaches the API and comes back as the "sent" event.
        on { vm.toggleNamedDialog("feedback_dialog", true) }
        on { vm.sendIssue("good") }
        waitFor("the feedback answer") { vm.feedbackSentEvent.value?.peekContent() == true }
        assertTrue(vm.state.value.isIssueTranslationSent)
        assertFalse(vm.state.value.showFeedbackDialog)
    }

    @Test
    fun feedbackThatCannotBeSentKeepsTheDialogOpen() {
        val api = System.getProperty("inventrip.api.base_url")
        // The app is built for this test against a port nothing listens on.
        System.setProperty("inventrip.api.base_url", "http://localhost:1/")
        try {
            prefs.edit().putString("language", "en").commit()
            scenario = ActivityScenario.launch(OnBoardingActivity::class.java)
            idle()
            on { a ->
                val nav = navHost(a).navController
                val graph = nav.navInflater.inflate(R.navigation.destination_details_nav_graph)
                graph.setStartDestination(R.id.routeDetailsFragment)
                nav.setGraph(graph, bundleOf("routeId" to 201, "destinationId" to 1, "nameImplan" to "valdemira"))
            }
            idle(500)
            val vm = page<RouteDetailsMainFragment>().viewModel
            on { vm.toggleNamedDialog("feedback_dialog", true) }
            on { vm.sendIssue("good") }
            idle(2000)
            Thread.sleep(500)
            idle(500)
            assertNull(vm.feedbackSentEvent.value)
            assertFalse(vm.state.value.isIssueTranslationSent)
            assertTrue(vm.state.value.showFeedbackDialog)
        } finally {
            System.setProperty("inventrip.api.base_url", api)
        }
    }
}
