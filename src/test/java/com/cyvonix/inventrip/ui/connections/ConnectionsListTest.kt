/*
 * Robolectric tests of the connections list in ConnectionsFragment. Each test seeds the
 * repository, opens the tab, waits for the adapter list to fill and then acts on bound row views.
 * Rows are reached only through row(), which lays the RecyclerView out at a fixed size and binds
 * the holder at an adapter position. Results are checked both in the adapter's current list and in
 * the repository, because the two update at different moments.
 */
package com.cyvonix.inventrip.ui.connections

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentConnectionWebEditBinding
import com.cyvonix.inventrip.databinding.ItemViewConnectionsBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.list.edit.ConnectionWebEdit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The connections list (Room), its taps, swipe buttons and multi-select delete. */
class ConnectionsListTest : ConnectionsAppTest() {

    /**
     * Each id is passed to getConnectionByIdentifier for its effect alone; the tests then expect
     * one listed row per id.
     */
    private fun seed(vararg poiIds: String) = runBlocking {
        poiIds.forEach { repository.getConnectionByIdentifier(it) }
    }

    private fun MainActivity.row(position: Int): ItemViewConnectionsBinding {
        val list = connections().binding.rvConnectionList
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create holders for
        // visible positions. Without it findViewHolderForAdapterPosition returns null and the !!
        // throws. It is repeated on every call so the holder reflects the latest list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return ItemViewConnectionsBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Identifiers as the adapter holds them, which is what the screen shows, unlike rows(), which
     * reads the repository.
     */
    private fun MainActivity.listed() = connections().listAdapter.currentList.map { it.identifier }

    /** The colour drawn at the centre of a row's connection icon once it is pressed (its state changes). */
    private fun MainActivity.iconColour(position: Int): Int {
        val icon = row(position).icConnectionIcon.drawable
        icon.state = intArrayOf(android.R.attr.state_pressed)
        // ARGB_8888 at the drawable's intrinsic size, so the sampled pixel can be compared exactly
        // with a resolved colour resource.
        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, bitmap.width, bitmap.height)
        icon.draw(Canvas(bitmap))
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /**
     * NATIVE graphics mode is needed because iconColour really draws into a bitmap and reads a
     * pixel back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listShowsNamesInTheChosenLanguageAndATapOpensThePoiAndMarksItVisited() {
        seed("0002", "0001")
        // Only poi/1 is visited before opening, which gives one visited and one unvisited row to
        // compare.
        runBlocking { repository.setConnectionVisited("poi/1") }
        // Written before the activity opens so the rows bind with Spanish names.
        prefs.edit().putString("language", "es").commit()
        val activity = openConnections()
        waitFor("two rows") { activity.listed().size == 2 }
        val rows = activity.connections().listAdapter.currentList
        // Positions are found by identifier rather than assumed from the seed order.
        val castle = rows.indexOfFirst { it.identifier == "poi/2" }
        val hall = rows.indexOfFirst { it.identifier == "poi/1" }
        assertEquals("Castillo de Valdemira", activity.row(castle).tvConnectionName.text.toString())
        // Visited rows drop the unvisited marker and take the hint colour.
        assertEquals(View.GONE, activity.row(hall).icConnectionVisitedFalse.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.text_color_hint), activity.row(hall).tvConnectionTime.currentTextColor)
        assertEquals(View.VISIBLE, activity.row(castle).icConnectionVisitedFalse.visibility)
        // Each row's icon keeps its own tint, whichever row was bound last.
        assertEquals(ContextCompat.getColor(activity, R.color.text_color_hint), activity.iconColour(hall))
        assertEquals(ContextCompat.getColor(activity, R.color.primaryColor), activity.iconColour(castle))

        // The click must start PointOfInterestActivity with the id and, later, mark the row
        // visited in the repository, hence the wait at the end.
        activity.row(castle).rootContainer.performClick()
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity", started.component?.className)
        assertEquals("poi/2", started.getStringExtra("poiId"))
        // single throws at once if poi/2 is missing or listed twice, failing the test instead of
        // waiting.
        waitFor("visited") { runBlocking { repository.getConnections().first() }.single { it.identifier == "poi/2" }.isVisited }
    }

    @Test
    fun swipeRevealsDeleteWhichRemovesTheConnection() {
        seed("0002", "0001")
        val activity = openConnections()
        waitFor("two rows") { activity.listed().size == 2 }
        val list = activity.connections().binding.rvConnectionList
        val first = activity.row(0)
        // The gesture runs along the first row's vertical middle, inside the 1080-wide layout that
        // row() applied.
        val y = (first.root.top + first.root.bottom) / 2f
        swipe(list, 900f, 200f, y)
        // A negative translation means the row content slid left, the state in which btnDelete is
        // clicked next.
        assertTrue(first.hideContentHolder.translationX < 0f)
        // The id is read before deleting so the wait can check that it left both the repository
        // and the adapter.
        val id = activity.listed()[0]
        first.btnDelete.performClick()
        waitFor("row deleted") { id !in rows() && activity.listed().size == 1 }
    }

    @Test
    fun editingAWebConnectionRenamesIt() {
        val page = WebPage("<html><head><title>Harbour market</title><meta name=\"description\" content=\"Fish and bread\"></head></html>")
        // The finally block stops the HTTP server even when an assertion fails.
        try {
            // Looking the page URL up as a beacon is what puts the web connection into the
            // repository here.
            runBlocking { repository.getConnectionsByBeacon(page.url) }
            val activity = openConnections()
            waitFor("web row") { activity.listed() == listOf(page.url) }
            assertEquals("Harbour market", activity.row(0).tvConnectionName.text.toString())
            activity.row(0).btnEdit.performClick()
            idle()
            // The edit dialog is found in the fragment's child manager under the tag it is shown
            // with.
            val dialog = activity.connections().childFragmentManager.findFragmentByTag("ConnectionWebEdit") as ConnectionWebEdit
            val edit = FragmentConnectionWebEditBinding.bind(dialog.requireView())
            edit.etName.setText("Market")
            edit.etTitle.setText("Open on Sundays")
            edit.btnSubmit.performClick()
            waitFor("renamed") {
                val row = runBlocking { repository.getConnections().first() }.single()
                // name and description are lists; after the edit each must hold exactly one entry
                // with the new text.
                row.name.single().value == "Market" && row.description!!.single().value == "Open on Sundays"
            }
        } finally {
            page.stop()
        }
    }

    @Test
    fun longPressSelectsRowsAndDeletesOnlyTheSelectedOnes() {
        seed("0002", "0001", "0003")
        val activity = openConnections()
        waitFor("three rows") { activity.listed().size == 3 }
        val before = activity.listed()
        // A long click enters selection mode, which shows the checkboxes on other rows too and
        // hides the bottom navigation.
        activity.row(0).rootContainer.performLongClick()
        idle(500)
        assertEquals(View.VISIBLE, activity.row(1).checkboxMultiSelection.visibility)
        assertEquals(View.GONE, activity.binding.mainBottomNavView.visibility)
        // Counted from the adapter's items, since checking a box reaches the list asynchronously.
        fun selected() = activity.connections().listAdapter.currentList.count { it.isSelected }
        activity.row(0).checkboxMultiSelection.isChecked = true
        waitFor("first selected") { selected() == 1 }
        activity.row(2).checkboxMultiSelection.isChecked = true
        waitFor("second selected") { selected() == 2 }
        assertEquals("2 selected", activity.connections().binding.tvSelectedConnections.text.toString())
        activity.connections().binding.btnDeleteConnections.performClick()
        idle(500)
        // The kept row stays listed while Room catches up.
        assertEquals(listOf(before[1]), activity.listed())
        waitFor("rows deleted") { rows() == listOf(before[1]) }
        assertEquals(View.VISIBLE, activity.binding.mainBottomNavView.visibility)
        // Leaving selection mode hides the checkboxes again.
        assertFalse(activity.row(0).checkboxMultiSelection.visibility == View.VISIBLE)
        // the row swipes again
        val row = activity.row(0)
        // row(0) is bound again after the list changed, so the swipe hits the remaining row's
        // current view.
        swipe(activity.connections().binding.rvConnectionList, 900f, 200f, (row.root.top + row.root.bottom) / 2f)
        assertTrue(row.hideContentHolder.translationX < 0f)
    }

    /**
     * The events share one down time so RecyclerView tracks them as one gesture. From 900 to 200
     * the loop sends moves at 800, 700 and so on down to 200, seven in all, and then UP at toX. A
     * span that is not a multiple of 100 overshoots toX on the last move.
     */
    private fun swipe(list: RecyclerView, fromX: Float, toX: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, x: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0)
        list.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, fromX))
        var x = fromX
        while (x > toX) { x -= 100f; list.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x)) }
        list.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, toX))
        idle()
    }
}
