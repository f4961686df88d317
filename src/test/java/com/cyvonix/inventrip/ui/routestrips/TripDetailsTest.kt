package com.cyvonix.inventrip.ui.routestrips

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J23: a trip opened from the trip list (destination details graph, hosted as in RouteTripListTest):
 * the main page shows the trip, its description and itinerary; feedback is sent to the API; the map
 * page loads the trip's POIs and its search narrows them.
 */
class TripDetailsTest : AppTest() {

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
        while (System.currentTimeMillis() - start < 60_000) {
            idle(50)
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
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
        // Lays the window out, so the pager attaches its page and the page composes.
        a.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        a.window.decorView.layout(0, 0, 1080, 2200)
        views(a.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.toList()
    }

    @Test
    fun tripOpenedFromTheListShowsItsPagesAndSendsFeedback() {
        prefs.edit().putString("language", "en").commit()
        scenario = ActivityScenario.launch(OnBoardingActivity::class.java)
        idle()
        on { a ->
            val nav = navHost(a).navController
            val graph = nav.navInflater.inflate(R.navigation.destination_details_nav_graph)
            graph.setStartDestination(R.id.tripListFragment)
            nav.setGraph(graph, bundleOf("tripsIds" to "202,204", "destinationId" to 1, "nameImplan" to "valdemira"))
        }
        val list = { a: FragmentActivity -> a.findViewById<RecyclerView>(R.id.rv_trip_list) }
        waitFor("the trip rows") {
            on { a ->
                list(a).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list(a).layout(0, 0, 1080, 4000)
                list(a).childCount == 2
            }
        }
        on { list(it).getChildAt(0).findViewById<View>(R.id.root_container).performClick() }
        idle(500)
        assertEquals(R.id.tripDetailsFragment, on { navHost(it).navController.currentDestination?.id })

        // Main page: the trip's name, description and itinerary days.
        val vm = on { ViewModelProvider(it)[TripDetailsViewModel::class.java] }
        waitFor("the trip's main page") { "A Weekend in Valdemira" in texts() }
        assertEquals(202, vm.state.value.trip.single().id)
        assertEquals(listOf("Day 1", "Day 2"), vm.state.value.pointsOfInterst!!.map { day -> day.name.first { it.language == "en" }.value })
        assertTrue(texts().any { it.startsWith(vm.state.value.description!!.first { d -> d.language == "en" }.value.take(20)) })

        // Feedback on the translation goes to the API and comes back as the "sent" event.
        on { vm.sendIssueTranslation("good") }
        waitFor("the feedback answer") { vm.getFeedbackSentEvent().value?.peekContent() == true }

        // Map page: the trip's POIs load, and the search narrows them by name.
        on { it.findViewById<ViewPager2>(R.id.pager_trip_details).currentItem = 1 }
        waitFor("the trip's POIs") { vm.filteredMapPois.value.isNotEmpty() }
        val all = vm.filteredMapPois.value.map { it.getStringProperty("name") }
        // the filter's "Show N results" counts them on opening
        waitFor("the count") { vm.state.value.poisCount == all.size }
        on { it.findViewById<TextView>(R.id.search_view_trips).text = all.first().take(5) }
        waitFor("the search") { vm.filteredMapPois.value.size in 1 until all.size + 1 }
        assertTrue(vm.filteredMapPois.value.all { it.getStringProperty("name").contains(all.first().take(5), true) })
    }
}
