/*
 * Expected action that passes two captured Strings, a Value and a String argument to a static
 * handler. Tag 0 uses the Rain class and any other tag uses the Snow class.
 */
package com.mapbox.maps.extension.compose.style.precipitations;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;

public final class c implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  public final String d;
  public final Value g;
  public final String n;

  /**
   * str2 is stored in n, after the Value, and run passes d, g, n in that order, so the handler
   * receives str, value, str2 rather than the constructor's order.
   */
  public c(
      String str, String str2, Value value, int i) {
    this.a = i;

    this.d = str;
    this.g = value;
    this.n = str2;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        RainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .c(
                this.d, this.g, this.n, (String) obj);
        return;
      default:
        SnowStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .i(
                this.d, this.g, this.n, (String) obj);
        return;
    }
  }
}
