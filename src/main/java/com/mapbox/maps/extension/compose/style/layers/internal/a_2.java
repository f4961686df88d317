/*
 * Expected action that forwards its String argument together with a captured object to one of two
 * static handlers, chosen by the int tag.
 */
package com.mapbox.maps.extension.compose.style.layers.internal;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.compose.style.StyleImage;

import kotlin.Pair;

public final class a_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  /**
   * Its runtime type must match the tag, StyleImage for 0 and kotlin Pair for anything else, or
   * run throws ClassCastException.
   */
  public final Object d;

  public a_2(Object obj, int i) {
    this.a = i;

    this.d = obj;
  }

  @Override
  public final void run(Object obj) {
    switch (this.a) {
      case 0:
        LayerNode$addImage$1.b((StyleImage) this.d, (String) obj);
        return;
      default:
        LayerNode$addModel$1.b((Pair) this.d, (String) obj);
        return;
    }
  }
}
