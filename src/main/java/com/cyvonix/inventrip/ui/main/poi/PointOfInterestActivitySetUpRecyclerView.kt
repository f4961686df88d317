/*
 * Collects the point of interest state only while the activity is at least started, restarting
 * collection each time it returns to started.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PointOfInterestActivity.collectPoiStateWhileStarted() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPoiState()
    }
