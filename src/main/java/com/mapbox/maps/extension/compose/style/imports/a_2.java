/*
 * Expected action that casts its argument to String and hands it to a static handler.
 */
package com.mapbox.maps.extension.compose.style.imports;

import com.mapbox.bindgen.Expected;

public final class a_2 implements Expected.Action {

  @Override
  public final void run(Object obj) {
    StyleImportNode$addStyleImport$1.g((String) obj);
  }
}
