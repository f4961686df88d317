/*
 * Expected action that passes a captured raw List and a None argument to one of two static
 * handlers. Tag 0 chooses the first, and any other tag the second.
 */
package com.mapbox.maps.extension.compose.style.lights.internal;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

import java.util.List;

public final class b_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  /**
   * Raw List handed on unchanged, with its element type not checked here.
   */
  public final List d;

  public b_2(List list, int i) {
    this.a = i;

    this.d = list;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        MapboxLight$DynamicLight$BindToMap$1.g(
            this.d, (None) obj);
        return;

      default:
        MapboxLight$FlatLight$BindToMap$1.h(
            this.d, (None) obj);
        return;
    }
  }
}
