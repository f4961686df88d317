package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

/*
 * Stand-in for the Mapbox Maps SDK gestures plugin (not served), for running the app's code
 * off-device: the listeners are kept and run when the app or a test drives the gesture through
 * the perform* calls (nothing reads touches).
 */

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)
    fun onScale(detector: StandardScaleGestureDetector)
    fun onScaleEnd(detector: StandardScaleGestureDetector)
}

/** The gestures plugin of a map view: settings and listeners. */
class GesturesPlugin internal constructor(private val mapboxMap: MapboxMap) {
    private val moveListeners = ArrayList<OnMoveListener>()
    private val scaleListeners = ArrayList<OnScaleListener>()

    var scrollEnabled = true
    var rotateEnabled = true
    var pitchEnabled = true
    var pinchToZoomEnabled = true
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
    var quickZoomEnabled = true
    var simultaneousRotateAndPinchToZoomEnabled = true

    fun addOnMapClickListener(listener: OnMapClickListener) { mapboxMap.mapClickListeners.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { mapboxMap.mapClickListeners.remove(listener) }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) { mapboxMap.mapLongClickListeners.add(listener) }
    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) { mapboxMap.mapLongClickListeners.remove(listener) }
    fun addOnMoveListener(listener: OnMoveListener) { moveListeners.add(listener) }
    fun removeOnMoveListener(listener: OnMoveListener) { moveListeners.remove(listener) }
    fun addOnScaleListener(listener: OnScaleListener) { scaleListeners.add(listener) }
    fun removeOnScaleListener(listener: OnScaleListener) { scaleListeners.remove(listener) }

    /** Runs a whole pan (begin, one move, end) through the move listeners; the camera moves before the end. */
    @JvmOverloads
    fun performMove(to: CameraOptions? = null) {
        val detector = MoveGestureDetector()
        detector.isInProgress = true
        moveListeners.toList().forEach { it.onMoveBegin(detector) }
        moveListeners.toList().forEach { it.onMove(detector) }
        to?.let { mapboxMap.setCamera(it) }
        detector.isInProgress = false
        moveListeners.toList().forEach { it.onMoveEnd(detector) }
    }

    /** Runs a whole pinch (begin, one scale, end) through the scale listeners; the camera moves before the end. */
    @JvmOverloads
    fun performScale(to: CameraOptions? = null) {
        val detector = StandardScaleGestureDetector()
        detector.isInProgress = true
        scaleListeners.toList().forEach { it.onScaleBegin(detector) }
        scaleListeners.toList().forEach { it.onScale(detector) }
        to?.let { mapboxMap.setCamera(it) }
        detector.isInProgress = false
        scaleListeners.toList().forEach { it.onScaleEnd(detector) }
    }
}

/** The map view's gestures plugin. */
val MapView.gestures: GesturesPlugin get() = gesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) { mapClickListeners.add(listener) }
fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) { mapClickListeners.remove(listener) }
fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) { mapLongClickListeners.add(listener) }
fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) { mapLongClickListeners.remove(listener) }
