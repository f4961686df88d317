package com.cyvonix.inventrip.ui.destdetail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity
import org.junit.After

/** A test of DestinationDetailsActivity, started as the app starts it, in an [ActivityScenario]. */
abstract class DestinationDetailsActivityTest : AppTest() {

    protected lateinit var scenario: ActivityScenario<DestinationDetailsActivity>

    /** The activity is destroyed when the test ends, so its Compose stops with it. */
    @After
    fun closeScenario() {
        if (::scenario.isInitialized) scenario.close()
    }

    protected fun <T> on(block: (DestinationDetailsActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Runs the looper until [cond] holds (the repositories answer on IO threads). */
    protected fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) {
            idle(50)
            if (on { cond() }) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun navHost(a: DestinationDetailsActivity) =
        a.supportFragmentManager.findFragmentById(R.id.destination_details_nav_host_fragment) as NavHostFragment

    /** The fragment the destination details graph shows. */
    protected fun shown(): Fragment = on { navHost(it).childFragmentManager.primaryNavigationFragment!! }
}
