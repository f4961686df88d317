package com.cyvonix.inventrip.ui.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The player sheet of MainActivity, opened the way the app's audio cards open it (the shared
 * AudioPlayerManager loads an audio of the stand-in with the sheet shown), driven through its controls.
 * The stand-in serves each audio file as a tone of the file's duration; the checks read the player's state.
 */
class AudioPlayerTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node); node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun label(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")

    /** Every window's views: the activity's and popups' such as the output menu. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    }

    private fun node(text: String): SemanticsNode? = roots().asSequence().flatMap { views(it) }
        .filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .firstOrNull { label(it) == text }

    private fun tap(text: String, settle: Boolean = true) {
        var n = await(text)
        while (SemanticsActions.OnClick !in n.config) n = n.parent ?: error("$text is not tappable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) settle() else idle()
    }

    /** The node showing [text], once the sheet shows it (its entry waits on real time). */
    private fun await(text: String): SemanticsNode {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            node(text)?.let { return it }
            if (System.currentTimeMillis() > until) error("no $text on the sheet; " + roots().size + " windows; labels " +
                roots().asSequence().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
                    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.mapNotNull { label(it) }.toList() +
                " activity " + activity.lifecycle.currentState + " locale " + activity.resources.configuration.locales)
            Thread.sleep(20); idle(50)
        }
    }

    /** Animations run on the frame clock, the sheet's entry delay on real time. */
    private fun settle() = repeat(15) { Thread.sleep(20); idle(50) }

    private lateinit var freeAudioDevice: () -> Unit

    @Before
    fun holdDevice() { freeAudioDevice = holdAudioDevice() }

    @After
    fun freeDevice() = freeAudioDevice()

    /** Opens MainActivity; returns the shared player manager and the stand-in's audio 1 (English). */
    private fun openMain(): Pair<AudioPlayerManager.Base, Audio> {
        prefs.edit().putBoolean("onboarding_completed_key", true).putString("language", "en").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val manager = graph<AudioPlayerManager.Base>("baseProvider3")
        val audio = runBlocking {
            (graph<AudioRepository>("provideAudioRepositoryProvider").getAudios(listOf(1), "valdemira", "en")
                .first { it is Domain.Success } as Domain.Success<List<Audio>>).data.single()
        }
        return manager to audio
    }

    @Test
    fun sheetControlsDriveThePlayer() {
        val (manager, audio) = openMain()
        manager.loadAudio(audio, true, false)
        settle()
        await("The castle")
        assertNotNull(node("Welcome to Valdemira Castle, built in the twelfth century to watch over the valley."))

        val player = sharedPlayer()
        tap("Play")
        assertEquals(audio, manager.audioState.value.playingAudio)
        assertTrue(player.playWhenReady)

        tap("1.0X")
        assertEquals(1.25f, manager.audioState.value.playbackSpeed)
        assertEquals(1.25f, player.playbackParameters.speed)
        await("1.25X")

        val start = player.currentPosition
        tap("Skip forward")
        tap("Skip forward")
        assertEquals(start + 20_000L, player.currentPosition)
        tap("Skip back")
        assertEquals(start + 10_000L, player.currentPosition)

        // Output (speaker, earpiece, mute): the picker's menu is a focusable Popup, which the test host
        // cannot settle, so the choice goes to the callback MainActivity hands the picker.
        assertEquals(AudioOutputSource.EAR, manager.audioState.value.audioOutputSource)
        assertNotNull(node("Audio output"))
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[com.cyvonix.inventrip.ui.main.viewmodel.MainViewModel::class.java]
        viewModel.playAudio(AudioOutputSource.DOWNFIRING); settle()
        assertEquals(AudioOutputSource.DOWNFIRING, manager.audioState.value.audioOutputSource)
        assertEquals("DOWNFIRING", prefs.getString("speaker_mode", null))
        viewModel.playAudio(AudioOutputSource.MUTE); settle()
        assertEquals(0f, player.volume)
        viewModel.playAudio(AudioOutputSource.DOWNFIRING); settle()
        assertEquals(1f, player.volume)

        tap("Close")
        assertFalse(manager.audioState.value.showPlayerBottomSheet)
        assertNull(node("Valdemira Castle"))
    }

    @Test
    fun afterADetailScreenReleasedTheManagerThePlayerPlaysAgainAndASeekMovesIt() {
        val (manager, audio) = openMain()
        // the audio plays on a POI's detail, which then closes: its view model releases the shared manager
        val poi = Robolectric.buildActivity(PointOfInterestActivity::class.java,
            Intent(app, PointOfInterestActivity::class.java).putExtra("poiId", "2")).setup()
        settle()
        manager.loadAudio(audio, true, true)
        settle()
        assertTrue(manager.audioState.value.isPlaying)
        poi.pause().stop().destroy()
        settle()
        assertFalse(manager.audioState.value.isPlaying)
        manager.loadAudio(audio, true, false) // its card on MainActivity opens the sheet again

        // the sheet offers Play again, and playing prepares a player that loads the stand-in's file
        tap("Play")
        val player = sharedPlayer()
        assertTrue(player.playWhenReady && manager.audioState.value.isPlaying)
        val until = System.currentTimeMillis() + 30_000
        while (player.duration != 238_000L && System.currentTimeMillis() < until) { Thread.sleep(20); idle(20) }
        assertEquals(238_000L, player.duration) // the English file's (the user's language), as the data gives it

        // a seek on the sheet's slider moves the position
        val slider = roots().asSequence().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { SemanticsActions.SetProgress in it.config }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        idle()
        assertEquals(119_000L, player.currentPosition)
        settle()
        assertNotNull(node("01:59")) // the sheet's clock
    }
}
