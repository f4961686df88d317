/*
 * Expected action that carries a LayerNode and a payload and passes both, with a None argument, to
 * one of two static handlers selected by the tag.
 */
package com.mapbox.maps.extension.compose.style.layers.internal;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.extension.compose.style.StyleImage;

import kotlin.Pair;

public final class b_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  public final LayerNode d;
  /**
   * Cast to StyleImage when the tag is 0 and to Pair otherwise, so the constructor's obj must
   * agree with i.
   */
  public final Object g;

  public b_2(LayerNode layerNode, Object obj, int i) {
    this.a = i;

    this.d = layerNode;
    this.g = obj;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        LayerNode$addImage$1.a(this.d, (StyleImage) this.g, (None) obj);
        return;
      default:
        LayerNode$addModel$1.a(this.d, (Pair) this.g, (None) obj);
        return;
    }
  }
}
