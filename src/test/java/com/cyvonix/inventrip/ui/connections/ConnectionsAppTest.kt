/*
 * Base class for Robolectric tests of the Connections tab. It opens MainActivity with the redirect
 * extra, and optionally a link as the intent data, after marking onboarding as completed.
 * Subclasses get the Hilt-provided ConnectionsRepository through the geofence receiver's entry
 * point and find fragments through the NavHostFragment's child fragment manager. They read all
 * text on screen by walking the view tree, and use waitFor as the polling step between acting and
 * asserting.
 */
package com.cyvonix.inventrip.ui.connections

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.ConnectionsFragment
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBroadcastReceiverEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric

/** The Connections tab as MainActivity opens it (the notification's redirect extra), on the API stand-in. */
abstract class ConnectionsAppTest : AppTest() {

    /** Material's SnackbarManager is a process-wide singleton: a snackbar an earlier test left up would hold the queue. */
    @Before
    fun forgetEarlierSnackbars() {
        // The field is static, so the receiver passed to set is null; clearing it drops whatever
        // queue an earlier test left behind.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * This is a getter, not a cached value, so every access asks the current app's Hilt graph
     * again.
     */
    protected val repository: ConnectionsRepository
        get() = EntryPointAccessors.fromApplication(app, GeofenceBroadcastReceiverEntryPoint::class.java)
            .connectionsRepository

    protected fun openConnections(link: String? = null): MainActivity {
        // commit rather than apply, so the flag is on disk before MainActivity reads it during
        // setup.
        prefs.edit().putBoolean("onboarding_completed_key", true).commit()
        val intent = Intent(app, MainActivity::class.java).putExtra("redirect_to_connections", true)
        if (link != null) intent.data = Uri.parse(link)
        // setup() runs the activity through create, start and resume; the idle call then gives
        // posted work a turn before callers look at fragments.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(100) }
    }

    protected fun MainActivity.navHost(): NavHostFragment =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /**
     * The last child of the nav host's manager is taken as the destination on screen; it is null
     * before any fragment is added.
     */
    protected fun MainActivity.shown(): Fragment? = navHost().childFragmentManager.fragments.lastOrNull()

    protected fun MainActivity.connections(): ConnectionsFragment =
        navHost().childFragmentManager.fragments.filterIsInstance<ConnectionsFragment>().first()

    /**
     * Blocks the test thread for one snapshot of the repository flow and keeps only identifiers,
     * so tests can compare plain string lists.
     */
    protected fun rows(): List<String> = runBlocking { repository.getConnections().first() }.map { it.identifier }

    /** Runs the main looper while background work (Room, the stand-in, the parser) finishes. */
    protected fun waitFor(what: String, timeoutMs: Long = 30_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // The deadline is checked only between rounds. Each round idles 50 ms, tests cond, then
        // sleeps 30 ms so background threads move on, which means the last round can overrun
        // timeoutMs slightly.
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (cond()) return
            Thread.sleep(30)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Depth-first over the tree. Subclasses of TextView, such as buttons, yield their own text, a
     * ViewGroup joins its children's texts in child order, and any other view yields nothing.
     */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starting at the decor view means snackbars count too, not only the fragment's own layout.
     */
    protected fun MainActivity.screenTexts() = texts(window.decorView)
}
