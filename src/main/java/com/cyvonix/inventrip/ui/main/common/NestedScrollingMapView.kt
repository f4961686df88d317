/*
 * A Mapbox MapView that stops its parent from intercepting touches while a gesture is under way.
 */
package com.cyvonix.inventrip.ui.main.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.mapbox.maps.MapView
import kotlin.jvm.JvmOverloads

class NestedScrollingMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context,attrs, 0) {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // On finger down the parent stops intercepting, so a scrolling container does not take
            // map pans. Finger up hands control back to the parent.
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(event)
    }
}
