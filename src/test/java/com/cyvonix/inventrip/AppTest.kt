package com.cyvonix.inventrip

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.stub.ApiStubServer
import java.time.Duration
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The app as it runs: InventripApp from the manifest builds the Hilt graph, and its Retrofit talks to
 * the API stand-in started in-process. Preferences are the app's own file.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    protected val prefs: SharedPreferences
        get() = app.getSharedPreferences("com.cyvonix.inventrip.PREFS", Context.MODE_PRIVATE)

    /** Runs the main looper, with its clock moved on by [ms]. */
    protected fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A binding of the app's Hilt component, by the generated component's field (a Provider) name. */
    protected fun <T> graph(name: String): T {
        val c = (app as InventripApp).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return (c.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(c) as Provider<T>).get()
    }

    /** The ExoPlayer of the app's one AudioPlayerManager, as it holds it now. */
    protected fun sharedPlayer(): ExoPlayer = graph<AudioPlayerManager.Base>("baseProvider3").let { manager ->
        AudioPlayerManager.Base::class.java.getDeclaredField("player").apply { isAccessible = true }.get(manager) as ExoPlayer
    }

    /**
     * The host's audio device takes data as fast as it comes, so a file would play to its end at once:
     * while the app's player manager says it plays, the device holds each write, which keeps the position
     * still. Returns what frees the device.
     */
    protected fun holdAudioDevice(): () -> Unit {
        val hold = AtomicBoolean(true)
        val playing by lazy { graph<AudioPlayerManager.Base>("baseProvider3").audioState }
        val device = ShadowAudioTrack.OnAudioDataWrittenListener { _, _, _ ->
            while (hold.get() && playing.value.isPlaying) Thread.sleep(5)
        }
        ShadowAudioTrack.addAudioDataListener(device)
        return { hold.set(false); ShadowAudioTrack.removeAudioDataListener(device) }
    }

    /** Class name of the next activity the app started, or null. */
    protected fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The views at the root of every window, oldest first (dialogs and popups are windows too). */
    protected fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    /** The Compose nodes of [roots]' windows, in tree order. */
    protected fun composeNodes(roots: List<View> = windows()): List<SemanticsNode> {
        fun views(v: View): Sequence<View> =
            sequenceOf(v) + (if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence())
        fun all(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { all(it) }
        return roots.asSequence().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
    }

    /** The node showing [text] (or described by it), or null. */
    protected fun composeNode(text: String) = composeNodes().firstOrNull {
        (it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")) == text
    }

    /** Runs the click of [node] or of its nearest clickable ancestor. */
    protected fun clickNode(node: SemanticsNode) {
        var n = node
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @After
    fun resetProcessState() {
        // Splash sets both for the whole process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Locale.setDefault(Locale.US)
        // Material's SnackbarManager is one per JVM and times snackbars out on the main looper, which
        // Robolectric empties between tests: one still showing at a test's end would hold back the next.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    companion object {
        /** The API stand-in of the running test class (tests read what was posted to it). */
        internal lateinit var stub: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = ApiStubServer.start(0)
            System.setProperty("inventrip.api.base_url", stub.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStub() = stub.stop()

        /**
         * Android gives every process a default handler for uncaught exceptions, and the one the app's
         * MixpanelAPI installs hands on to it; with none, as in a plain JVM, Mixpanel's ends the test JVM
         * (exit code 10). This one prints the trace, as the platform logs it.
         */
        @BeforeClass
        @JvmStatic
        fun printUncaught() = Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
        }
    }
}
