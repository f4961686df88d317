/*
 * Stateless Expected transformer and action. invoke converts a Value when the tag is 0 and a
 * String for any other tag, returning the handler's result. run ignores the tag and sends its
 * String argument to a third handler.
 */
package com.mapbox.maps.extension.compose.style.sources;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;

public final class b_2 implements Expected.Transformer, Expected.Action {
  // Selects which transformation invoke performs.
  public final int a;

  public b_2(int i) {
    this.a = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.a) {
      case 0:
        return SourceState$collectBuilderProperty$2.d(
            (Value) obj);
      default:
        return SourceState.c((String) obj);
    }
  }

  @Override
  public final void run(Object obj) {
    SourceState$launchCollectGeoJsonData$1.g((String) obj);
  }
}
