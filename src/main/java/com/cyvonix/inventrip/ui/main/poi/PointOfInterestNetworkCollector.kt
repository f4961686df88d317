/*
 * Collects Boolean values and calls setVisibleAnimated on tvNetworkStatus with the negated value
 * and true.
 */
package com.cyvonix.inventrip.ui.main.poi

import android.widget.TextView
import com.cyvonix.inventrip.databinding.ActivityPoiBinding
import com.cyvonix.inventrip.utils.setVisibleAnimated
import kotlinx.coroutines.flow.FlowCollector

internal class PointOfInterestNetworkCollector(
  private val activity: PointOfInterestActivity,
) : FlowCollector<Boolean> {
  /**
   * The binding is read on every emission, so it must already exist before the first value
   * arrives.
   */
  public override suspend fun emit(value: Boolean) {
    val tvNetworkStatus: TextView = activity.binding.tvNetworkStatus
    tvNetworkStatus.setVisibleAnimated(!value, true)
  }
}
