/*
 * Wraps a PoiEventHandler as a lifecycle Observer, passing each onChanged value to it unchanged
 * and taking equality and hashing from the handler.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PointOfInterestActivityObserver(
  private val `function`: PoiEventHandler,
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = `function`

  /**
   * Two adapters around the same handler compare equal, so removeObserver called with a new
   * adapter still matches the registered one.
   */
  public override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: Any?) {
    `function`.invoke(value)
  }
}
