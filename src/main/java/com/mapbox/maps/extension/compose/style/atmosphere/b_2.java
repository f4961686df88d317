/*
 * Forwards a bindgen Expected callback to one of three static handlers. Each handler receives the
 * property name and Value captured at construction, plus the callback argument. The int tag picks
 * the handler, so whoever builds this must choose a tag whose cast matches what the Expected hands
 * over.
 */
package com.mapbox.maps.extension.compose.style.atmosphere;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;

public final class b_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  public final String d;
  public final Value g;

  public b_2(String propertyName, Value value, int i) {
    this.a = i;

    this.d = propertyName;
    this.g = value;
  }

  @Override
  public final void run(Object obj) {
    // Tags 0 and 1 cast the argument to None, and any other tag, including negative ones, casts it
    // to String.
    switch (this.a) {
      case 0:
        AtmosphereStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1.i(
            this.d, this.g, (None) obj);
        return;
      case 1:
        AtmosphereStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .c(this.d, this.g, (None) obj);
        return;
      default:
        AtmosphereStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1
            .h(this.d, this.g, (String) obj);
        return;
    }
  }
}
