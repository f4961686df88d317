package com.cyvonix.inventrip.ui.routestrips

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ActivityScenario
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import org.junit.After

/**
 * A screen of DestinationDetailsActivity's nav graph (destination_details_nav_graph) with the
 * arguments the destination detail's tiles pass. The graph is hosted by a Hilt activity of the build.
 */
abstract class DestinationGraphTest : AppTest() {

    protected lateinit var scenario: ActivityScenario<OnBoardingActivity>

    /** The activity is destroyed when the test ends, so its Compose stops with it. */
    @After
    fun closeScenario() {
        if (::scenario.isInitialized) scenario.close()
    }

    protected fun <T> on(block: (FragmentActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    protected fun navHost(a: FragmentActivity) =
        a.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /** The page fragment of the details pager, of type [T]. */
    protected inline fun <reified T : Fragment> page(): T = on { a ->
        navHost(a).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<T>().first()
    }

    /** Turns the details pager [pagerId] to its map tab and returns that page, of type [T]. */
    protected inline fun <reified T : Fragment> mapTab(pagerId: Int): T {
        on { it.findViewById<ViewPager2>(pagerId).currentItem = 1 }
        idle(500)
        return page<T>()
    }

    /** The names of the POIs on [map]'s cluster layers. */
    protected fun clustered(map: MapView): List<String> = on {
        (map.mapboxMap.getStyle()?.getSource("cluster-source") as? GeoJsonSource)?.features.orEmpty().map { it.getStringProperty("name") }
    }

    /** Opens [start] of the destination details graph with [args], as the category tiles do, in [language]. */
    protected fun open(start: Int, vararg args: Pair<String, Any?>, language: String = "en") {
        prefs.edit().putString("language", language).commit()
        scenario = ActivityScenario.launch(OnBoardingActivity::class.java)
        idle()
        on { a ->
            val nav = navHost(a).navController
            val graph = nav.navInflater.inflate(R.navigation.destination_details_nav_graph)
            graph.setStartDestination(start)
            nav.setGraph(graph, bundleOf(*args))
        }
        idle()
    }

    /** How long [waitFor] waits, in real time, and how tall [texts] lays the window out. */
    protected open val waitMs = 60_000L
    protected open val screenHeight = 2200

    /** Runs the looper until [check] holds; a time-out names the texts on screen. */
    protected fun waitFor(what: String, check: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < waitMs) {
            idle(50)
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts()}")
    }

    /** Opens the list [listId] at [start] with [args], as the tiles do, and taps the first of its two rows. */
    protected fun openFirstRow(start: Int, listId: Int, vararg args: Pair<String, Any?>) {
        open(start, *args)
        val list = { a: FragmentActivity -> a.findViewById<RecyclerView>(listId) }
        waitFor("the rows") {
            on { a ->
                list(a).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list(a).layout(0, 0, 1080, 4000)
                list(a).childCount == 2
            }
        }
        on { list(it).getChildAt(0).findViewById<View>(R.id.root_container).performClick() }
        idle(500)
    }

    /**
     * Runs [block] on the Compose nodes on screen. The window is laid out [screenHeight] px tall first,
     * so the pager attaches its page and the page composes.
     */
    protected fun <T> onNodes(block: (List<SemanticsNode>) -> T): T = on { a ->
        a.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY))
        a.window.decorView.layout(0, 0, 1080, screenHeight)
        block(composeNodes(listOf(a.window.decorView)))
    }

    /** Texts of the Compose nodes on screen, laid out as [onNodes] lays them out. */
    protected fun texts(): List<String> = onNodes { nodes ->
        nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
    }
}
