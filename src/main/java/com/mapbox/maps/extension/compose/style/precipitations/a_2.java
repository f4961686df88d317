/*
 * Expected action holding an applier object, a MapboxMap, a String and a Value, which it passes
 * with a String argument to a static handler. The tag decides which handler runs and how the
 * applier is cast: RainStateApplier for 0 and SnowStateApplier for anything else.
 */
package com.mapbox.maps.extension.compose.style.precipitations;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;

public final class a_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  /**
   * Typed as Object so one class serves both applier kinds, which means pairing a RainStateApplier
   * with a non-zero tag throws ClassCastException in run.
   */
  public final Object o;
  public final MapboxMap d;
  public final String g;
  public final Value n;

  public a_2(
      Object applier, MapboxMap mapboxMap, String str, Value value, int i) {
    this.a = i;

    this.o = applier;
    this.d = mapboxMap;
    this.g = str;
    this.n = value;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        RainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .h(
                (RainStateApplier) this.o,
                this.d,
                this.g,
                this.n,
                (String) obj);
        return;

      default:
        SnowStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .d(
                (SnowStateApplier) this.o,
                this.d,
                this.g,
                this.n,
                (String) obj);
        return;
    }
  }
}
