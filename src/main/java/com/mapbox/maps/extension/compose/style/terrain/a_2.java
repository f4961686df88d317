/*
 * Adapts the outcome of one terrain property update to a callback, carrying the property name and
 * value along to one of two static handlers chosen by a kind code fixed at construction.
 */
package com.mapbox.maps.extension.compose.style.terrain;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;

// Forwards the result of a terrain property update; a == 0 handles the value, anything else the error.
public final class a_2 implements Expected.Action {
    public final int a;
    public final String d;
    public final Value g;

    /**
     * Arguments come as name, value, kind, while the fields store the kind first; the selector is
     * always the last argument.
     */
    public a_2(String propertyName, Value value, int kind) {
        this.a = kind;
        this.d = propertyName;
        this.g = value;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object it) {
        switch (this.a) {
            case 0:
                TerrainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1.d(this.d, this.g, (None) it);
                return;
            default:
                TerrainStateApplier$startCollectingPropertyFlows$collectNewPropertiesJob$1$1$emit$updatePropertyJob$1$1.c(this.d, this.g, (String) it);
                return;
        }
    }
}
