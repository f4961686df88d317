/*
 * Serves as both an Expected transformer and an Expected action for one SourceState. invoke passes
 * a String to the first handler when the tag is 0, or a None to the second otherwise, and returns
 * that handler's result. run ignores the tag and always casts its argument to String.
 */
package com.mapbox.maps.extension.compose.style.sources;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public final class a_2 implements Expected.Transformer, Expected.Action {
  // Selects which transformation invoke performs.
  public final int a;
  public final SourceState d;

  public a_2(SourceState sourceState, int i) {
    this.a = i;

    this.d = sourceState;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.a) {
      case 0:
        return SourceState$collectBuilderProperty$2.c(this.d, (String) obj);
      default:
        return SourceState.b(this.d, (None) obj);
    }
  }

  @Override
  public final void run(Object obj) {
    SourceState.a(this.d, (String) obj);
  }
}
