/*
 * Drives swipe-to-reveal rows of a RecyclerView as an item touch listener. onInterceptTouchEvent
 * records where each gesture starts and which row is under it, and claims the gesture once a
 * horizontal move passes the slop. From then on onTouchEvent drags that row and, on release, opens
 * or closes it. Two fields carry the state across calls: swiping is the row under the current
 * gesture and openHolder is the row left open, so at most one row stays open at a time.
 */
package com.cyvonix.inventrip.ui.main.common.swipeview

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Swipes [SwipeHolder] rows of a list: a horizontal drag slides the row's content; released past
 * half the buttons' width to the left it stays open, otherwise it closes. Touching another row
 * closes the open one. Vertical drags are left to the list.
 */
class SwipeOnItemTouchAdapter(
    context: Context,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnItemTouchListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var swiping: SwipeHolder? = null
    private var openHolder: SwipeHolder? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                swiping = rv.findChildViewUnder(e.x, e.y) as? SwipeHolder
                // On every down, the open row is closed and forgotten unless the touch landed on
                // it again. In that case it stays recorded, so onTouchEvent starts the drag from
                // the open offset.
                openHolder?.takeIf { it != swiping }?.close()
                if (openHolder != swiping) openHolder = null
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // Claims the gesture only over a row, past the slop, and when it is more
                // horizontal than vertical. With a slop of 8, dx 20 and dy 5 swipes, while dx 20
                // and dy 30 is left to the list to scroll.
                if (swiping != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    // Stops the list's parent from taking over the rest of this gesture.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val holder = swiping ?: return
        // A drag on the already open row starts from its open offset. With buttons 200 wide, a
        // move of +50 gives dx -150.
        val start = if (holder == openHolder) -holder.buttonsWidth.toFloat() else 0f
        val dx = start + e.x - downX
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> holder.drag(dx)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The threshold is half the buttons' width. With 200, dx -120 opens the row and dx
                // -80 closes it.
                if (dx < -holder.buttonsWidth / 2f) {
                    holder.open()
                    openHolder = holder
                } else {
                    holder.close()
                    if (openHolder == holder) openHolder = null
                }
                swiping = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
