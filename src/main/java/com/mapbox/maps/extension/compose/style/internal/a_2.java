/*
 * Expected action that holds a Projection and forwards it, with the callback argument, to one of
 * two static handlers chosen by the int tag.
 */
package com.mapbox.maps.extension.compose.style.internal;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.extension.compose.style.projection.generated.Projection;

public final class a_2 implements Expected.Action {
  // Selects which callback this action forwards to.
  public final int a;
  public final Projection d;

  public a_2(Projection projection, int i) {
    this.a = i;

    this.d = projection;
  }

  @Override
  public final void run(Object obj) {
    // Tag 0 expects a None argument and every other tag expects a String, so a mismatched pair
    // throws ClassCastException.
    switch (this.a) {
      case 0:
        MapStyleNode$updateProjection$1$1.c(this.d, (None) obj);
        return;

      default:
        MapStyleNode$updateProjection$1$1.d(this.d, (String) obj);
        return;
    }
  }
}
