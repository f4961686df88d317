/*
 * Expected action holding a String and a Value and forwarding them, with the callback argument, to
 * one of six static handlers. Tags 0 to 2 reach the RainStateApplier job class, while 3, 4 and
 * every other value reach the SnowStateApplier one. In each group the first two handlers take a
 * None argument and the last takes a String.
 */
package com.mapbox.maps.extension.compose.style.precipitations;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;

public final class b_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  public final String d;
  public final Value g;

  public b_2(String str, Value value, int i) {
    this.a = i;

    this.d = str;
    this.g = value;
  }

  @Override
  public final void run(Object obj) {
    // For example, tag 4 calls the Snow class's j with a None argument, while tag 5 or -1 falls to
    // the default and casts the argument to String.
    switch (this.a) {
      case 0:
        RainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .g(
                this.d, this.g, (None) obj);
        return;
      case 1:
        RainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .i(
                this.d, this.g, (None) obj);
        return;
      case 2:
        RainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .j(
                this.d, this.g, (String) obj);
        return;
      case 3:
        SnowStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .g(
                this.d, this.g, (None) obj);
        return;
      case 4:
        SnowStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .j(
                this.d, this.g, (None) obj);
        return;

      default:
        SnowStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .h(
                this.d, this.g, (String) obj);
        return;
    }
  }
}
