/*
 * Sets up the Hilt application and registers one lifecycle listener that forces portrait on each
 * activity as it is created.
 */
package com.cyvonix.inventrip

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.cyvonix.inventrip.ui.main.common.CustomActivityLifecycleCallbacks
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class InventripApp: Hilt_InventripApp() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object: CustomActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Skipped on API level 26 (Android 8.0), where requestedOrientation is left as the
                // activity declared it.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        })
    }

}
