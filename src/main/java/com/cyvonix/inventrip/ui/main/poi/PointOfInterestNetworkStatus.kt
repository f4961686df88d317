/*
 * Collects viewModel.networkStatus only while the activity is at least STARTED, restarting
 * collection after every restart.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PointOfInterestActivity.collectNetworkStatus() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.networkStatus.collect(PointOfInterestNetworkCollector(this@collectNetworkStatus))
  }
}
