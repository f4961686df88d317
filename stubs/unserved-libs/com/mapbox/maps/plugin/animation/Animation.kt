/*
 * duration, startDelay, interpolator and owner are stored but never read, and the returned
 * Cancelable does nothing, whereas the SDK plays the camera change over time and cancel stops it.
 */
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

/**
 * Stand-in for the Mapbox Maps SDK camera-animation plugin (not served), for running the app's
 * code off-device: animations jump straight to the target camera; an animator listener hears
 * onAnimationStart and onAnimationEnd at once.
 */
class MapAnimationOptions private constructor(
    val owner: String?,
    val duration: Long?,
    val startDelay: Long?,
    val interpolator: TimeInterpolator?,
    val animatorListener: Animator.AnimatorListener?
) {
    class Builder {
        private var owner: String? = null
        private var duration: Long? = null
        private var startDelay: Long? = null
        private var interpolator: TimeInterpolator? = null
        private var animatorListener: Animator.AnimatorListener? = null
        fun owner(owner: String?) = apply { this.owner = owner }
        fun duration(duration: Long) = apply { this.duration = duration }
        fun startDelay(startDelay: Long) = apply { this.startDelay = startDelay }
        fun interpolator(interpolator: TimeInterpolator?) = apply { this.interpolator = interpolator }
        fun animatorListener(listener: Animator.AnimatorListener?) = apply { this.animatorListener = listener }
        fun build() = MapAnimationOptions(owner, duration, startDelay, interpolator, animatorListener)
    }

    companion object {
        inline fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions =
            Builder().apply(block).build()
    }
}

private fun MapboxMap.jump(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions?): Cancelable {
    val listener = animationOptions?.animatorListener
    val animator = android.animation.ValueAnimator.ofFloat(0f, 1f)
    listener?.onAnimationStart(animator)
    setCamera(cameraOptions)
    listener?.onAnimationEnd(animator)
    return Cancelable { }
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
    jump(cameraOptions, animationOptions)

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
    jump(cameraOptions, animationOptions)
