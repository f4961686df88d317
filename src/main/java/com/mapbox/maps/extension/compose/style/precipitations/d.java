/*
 * Expected action that captures an applier, a MapboxMap, a String, a Value and a property name and
 * passes them with a None argument to a static handler. Tag 0 casts the applier to
 * RainStateApplier and calls the Rain class, and any other tag casts it to SnowStateApplier and
 * calls the Snow class.
 */
package com.mapbox.maps.extension.compose.style.precipitations;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;

public final class d implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  /**
   * Held as Object and cast only in run, so it must match the tag or run throws
   * ClassCastException.
   */
  public final Object p;
  public final MapboxMap d;
  public final String g;
  public final Value n;
  public final String o;

  /**
   * The field letters do not follow argument order: applier goes to p and propertyName to o, which
   * is the last captured value handed on.
   */
  public d(
      Object applier, MapboxMap mapboxMap, String str, Value value, String propertyName,
      int i) {
    this.a = i;

    this.p = applier;
    this.d = mapboxMap;
    this.g = str;
    this.n = value;
    this.o = propertyName;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        RainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .d(
                (RainStateApplier) this.p,
                this.d,
                this.g,
                this.n,
                this.o,
                (None) obj);
        return;
      default:
        SnowStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .c(
                (SnowStateApplier) this.p,
                this.d,
                this.g,
                this.n,
                this.o,
                (None) obj);
        return;
    }
  }
}
