/*
 * Opens PointOfInterestActivity with a bare poiId extra, then checks what its PoiViewModel holds
 * and what the bindings show. Every controller goes into opened, and closeScreens destroys each
 * one after the test, even when an assertion has failed. Loading finishes off the main thread, so
 * the checks wait through waitFor, which polls a condition between looper runs and names what it
 * waited for when it times out. Dialogs and sections are driven by building PoiDialogClickListener
 * and PoiEventHandler with the activity, not by tapping composables. The last test drives
 * ProximitySensorManager alone with built sensor events.
 */
package com.cyvonix.inventrip.ui.places

import android.content.Intent
import android.hardware.Sensor
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.poi.PoiDialogClickListener
import com.cyvonix.inventrip.ui.main.poi.PoiEventHandler
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.cyvonix.inventrip.ui.main.poi.sensors.ProximitySensorManager
import com.cyvonix.inventrip.ui.main.poi.viewmodel.PoiViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The point of interest screen, started as the app starts it (String extra "poiId", no "poi/"). */
class PointOfInterestTest : AppTest() {

    /**
     * Every controller that open built, read by closeScreens.
     */
    private val opened = mutableListOf<ActivityController<PointOfInterestActivity>>()

    private fun open(poiId: String): ActivityController<PointOfInterestActivity> {
        val intent = Intent(app, PointOfInterestActivity::class.java).putExtra("poiId", poiId)
        // setup runs the activity through create, start, resume and visible before the test reads
        // the screen.
        return Robolectric.buildActivity(PointOfInterestActivity::class.java, intent).setup().also { opened += it }
    }

    @After
    fun closeScreens() {
        // Each screen goes through pause, stop and destroy, in the order the screens were opened.
        opened.forEach { it.pause().stop().destroy() }
        idle()
    }

    /**
     * The provider is scoped to the activity, so it returns the PoiViewModel instance the screen
     * itself uses.
     */
    private fun PointOfInterestActivity.vm() = ViewModelProvider(this)[PoiViewModel::class.java]

    /**
     * Each of the 200 rounds idles the looper for 10 ms of scheduled time, checks cond, and sleeps
     * 20 ms of real time, so the wait gives up after about 4 s of real sleep.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            idle(10)
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun showsThePoiWithItsAddressContactsAndAudioGuides() {
        val activity = open("2").get()
        val vm = activity.vm()
        waitFor("the poi") { activity.binding.tvPoiName.text?.toString() == "Valdemira Castle" }
        // The view model keeps the identifier with a poi/ prefix, though the extra held only 2.
        assertEquals("poi/2", vm.state.value.poi?.identifier)
        val coordinates = activity.binding.tvEventCoordinates.text.toString()
        // The first line is decimal latitude | longitude; the last line repeats the same point in
        // degrees, minutes and seconds.
        assertTrue(coordinates, coordinates.startsWith("42.0081 | 2.8402\n"))
        // Worked: 0.0081 degrees is 0.486 minutes, so 0' and 29.16 seconds, shown as 29''. 0.8402
        // degrees is 50.412 minutes, so 50' and 24.72 seconds, shown as 25'', which means the
        // seconds are rounded, not cut off.
        assertTrue(coordinates, coordinates.endsWith("\n42° 0' 29'' N | 2° 50' 25'' E"))
        assertTrue(activity.binding.tvEventAddress.text.contains("Camino del Castillo s/n\n17990\nValdemira"))
        // booking url shown; no e-mail: the icon is dimmed, the phone one is not
        assertEquals(View.VISIBLE, activity.binding.cardView.visibility)
        assertEquals(0.6f, activity.binding.imgEmail.alpha)
        assertEquals(1f, activity.binding.imgCall.alpha)
        // The image pager holds two pages for this POI.
        assertEquals(2, activity.binding.pagerSlider.adapter?.count)
        // the type tags and the audio guide (audio 1) arrive through the types and audio pipelines
        waitFor("tags and audio guides") { vm.state.value.tags != null && vm.state.value.audioGuides != null }
        assertTrue(vm.state.value.tags!!.isNotEmpty())
        assertEquals(1, vm.state.value.audioGuides!!.size)
        // Once both lists have arrived, the audio loading flag must be cleared.
        assertFalse(vm.state.value.isLoadingAudios)
    }

    @Test
    fun descriptionTogglesBetweenTranslationAndOriginal() {
        val activity = open("2").get()
        // The description starts out translated, so the toggle first offers the original text.
        waitFor("the description") { activity.binding.tvTextMore.text?.toString()?.startsWith("Twelfth-century") == true }
        assertEquals(activity.getString(R.string.original_text), activity.binding.tvTranslate.text.toString())
        activity.binding.tvTranslate.performClick()
        // After the click, the label switches to see_translation and showOriginalText turns true.
        waitFor("the toggle") { activity.binding.tvTranslate.text.toString() == activity.getString(R.string.see_translation) }
        assertTrue(activity.vm().state.value.showOriginalText)
    }

    @Test
    fun reportAndFeedbackReachTheServerAndShareOpensItsDialog() {
        val activity = open("2").get()
        val vm = activity.vm()
        waitFor("the poi") { vm.state.value.poi != null }
        // The count from before this test's posts, so the later checks count only what this test
        // sends.
        val before = stub.postedIssues().size

        // report an issue: the dialog opens, its text and submit go through the screen's handlers
        PoiDialogClickListener(activity, 2).onClick(activity.binding.containerReportIssue)
        assertTrue(vm.state.value.showReportIssueDialog)
        // This call only stores the text in issueDescription; the next handler call submits it and
        // adds exactly one posted issue.
        PoiEventHandler(activity, 11).invoke("The gate is closed")
        assertEquals("The gate is closed", vm.state.value.issueDescription)
        PoiEventHandler(activity, 12).invoke("The gate is closed")
        waitFor("the poi issue") { stub.postedIssues().size == before + 1 }
        val poiIssue = stub.postedIssues().last()
        assertEquals("poi", poiIssue["kind"].asString)
        assertEquals("2", poiIssue["poi"].asString)
        // The text sits in the posted JSON at body.description.value.
        assertEquals("The gate is closed", poiIssue["body"].asJsonObject["description"].asJsonObject["value"].asString)
        // sent: the report dialog closes, and no other dialog opens
        waitFor("the report dialog to close") { !vm.state.value.showReportIssueDialog }
        assertFalse(vm.state.value.showFeedbackDialog)

        // translation feedback: the severity picked in the feedback dialog
        PoiDialogClickListener(activity, 1).onClick(activity.binding.containerFeedback)
        assertTrue(vm.state.value.showFeedbackDialog)
        // The picked severity is posted unchanged and goes out as a second issue.
        PoiEventHandler(activity, 8).invoke("MINOR")
        waitFor("the translation issue") { stub.postedIssues().size == before + 2 }
        val translation = stub.postedIssues().last()["body"].asJsonObject
        assertEquals("MINOR", translation["severity"].asString)
        // Here idObject carries the POI as the number 2, while the report issue above carried it
        // as the string "2".
        assertEquals(2, translation["extras"].asJsonObject["idObject"].asInt)
        assertTrue(vm.state.value.isSendIssueButtonEnabled)
        waitFor("the feedback dialog to close") { !vm.state.value.showFeedbackDialog }

        // share: the dialog flag; a virtual-visit click opens the web view dialog with its urls
        PoiDialogClickListener(activity, 0).onClick(activity.binding.btnShare)
        assertTrue(vm.state.value.showShareInfoDialog)
        // The pair's first value is the url that webViewImages.first must then hold.
        PoiEventHandler(activity, 0).invoke(Pair("https://valdemira.example/castle/360", "poi/2/main"))
        assertTrue(vm.state.value.showWebViewDialog)
        assertEquals("https://valdemira.example/castle/360", vm.state.value.webViewImages.first)
        // the web view dialog's close (its first control) closes it
        idle(100)
        // Searches a window's view tree recursively for a WebView, to find the dialog's window
        // among all open windows.
        fun hasWebView(v: View): Boolean = v is WebView || v is ViewGroup && (0 until v.childCount).any { hasWebView(v.getChildAt(it)) }
        clickNode(composeNodes(windows().filter { hasWebView(it) }).first { SemanticsActions.OnClick in it.config })
        idle()
        assertFalse(vm.state.value.showWebViewDialog)
    }

    @Test
    fun anAudioGuideOpensThePlayerSheet() {
        val activity = open("2").get()
        val vm = activity.vm()
        waitFor("the audio guides") { vm.state.value.audioGuides?.isNotEmpty() == true }
        val guide = vm.state.value.audioGuides!!.first()
        // a tap on the guide's card (the section's first handler) loads it into the sheet
        PoiEventHandler(activity, 2).invoke(guide)
        waitFor("the player sheet") { vm.audioState.value.showPlayerBottomSheet }
        assertEquals(guide.identifier, vm.audioState.value.selectedAudio?.identifier)
    }

    @Test
    fun theEarSensorTurnsFarWhenThePhoneLeavesTheEarSoonAfter() {
        var far = 0
        // Only the second callback is counted; the test expects it to fire once, on the far
        // reading.
        val manager = ProximitySensorManager(app, {}, { far++ })
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        // Each reading sends one proximity event whose single value is the distance in
        // centimetres.
        fun reading(cm: Float) = manager.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(cm)).build())
        // A 0 cm reading counts as near; idle(150) lets any delayed handling run before the check.
        reading(0f)
        idle(150)
        assertTrue(manager.isNearObject())
        // the far reading comes 150 ms after the near one, and no other follows
        reading(5f)
        idle(150)
        assertFalse(manager.isNearObject())
        // Exactly one far callback: the near reading did not trigger it, and no second far
        // callback followed.
        assertEquals(1, far)
    }
}
