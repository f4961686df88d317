/*
 * Serves as a DisposableEffect body for two dialogs. It clears any forced orientation on the
 * activity when one is present, then returns a dispose result built from the same activity. Kind 0
 * is for the full-screen image dialog and any other kind is for the blurred web view.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.app.Activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Unlocks the screen orientation and returns the matching dispose handler for the dialog given by [kind].
 */
class OrientationDisposableEffect(
    private val activity: Activity?,
    private val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            if (activity != null) {
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose the
                // orientation.
                activity.setRequestedOrientation(-1)
            }
            FullScreenImageDialogOnDispose(activity)
        }
        else -> {
            if (activity != null) {
                activity.setRequestedOrientation(-1)
            }
            WebViewBlurredOnDispose(activity)
        }
    }
}
