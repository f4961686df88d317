/*
 * Expected action that hands its captured LayerNode and a None argument to one of three static
 * handlers, picked by the tag as 0, 1 or any other value.
 */
package com.mapbox.maps.extension.compose.style.layers.internal;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public final class d implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  /**
   * Passed unchanged to whichever handler the tag selects, and never read here otherwise.
   */
  public final LayerNode d;

  public d(LayerNode layerNode, int i) {
    this.a = i;

    this.d = layerNode;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        LayerNode$addLayer$1.b(this.d, (None) obj);
        return;
      case 1:
        LayerNode$addLayer$2.a(this.d, (None) obj);
        return;
      default:
        LayerNode.b(this.d, (None) obj);
        return;
    }
  }
}
