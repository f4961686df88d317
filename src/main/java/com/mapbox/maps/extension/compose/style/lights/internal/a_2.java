/*
 * Stateless Expected action that routes its argument to one of four static handlers by tag. Only
 * tag 1 casts the argument to None, while tag 0, tag 2 and every other value cast it to String.
 */
package com.mapbox.maps.extension.compose.style.lights.internal;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public final class a_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;

  public a_2(int i) {
    this.a = i;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        MapboxLight$Default$BindToMap$1.g((String) obj);
        return;
      case 1:
        MapboxLight$Default$BindToMap$1.h((None) obj);
        return;
      case 2:
        MapboxLight$DynamicLight$BindToMap$1.h((String) obj);
        return;
      default:
        MapboxLight$FlatLight$BindToMap$1.g((String) obj);
        return;
    }
  }
}
