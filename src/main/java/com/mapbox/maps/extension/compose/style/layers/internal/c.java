/*
 * Stateless Expected action that passes its String argument to one of two static handlers. Tag 0
 * picks the first one, and any other tag picks the second.
 */
package com.mapbox.maps.extension.compose.style.layers.internal;

import com.mapbox.bindgen.Expected;

public final class c implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;

  public c(int i) {
    this.a = i;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        LayerNode$addLayer$1.a((String) obj);
        return;
      default:
        LayerNode.a((String) obj);
        return;
    }
  }
}
