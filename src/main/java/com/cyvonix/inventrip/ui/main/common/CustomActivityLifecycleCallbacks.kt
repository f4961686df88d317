/*
 * Gives Application.ActivityLifecycleCallbacks empty bodies, so a subclass does not have to
 * implement every callback.
 */
package com.cyvonix.inventrip.ui.main.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class CustomActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * This is the only open callback. All the others are final and empty, so subclasses can react
     * to activity creation alone.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}
}
