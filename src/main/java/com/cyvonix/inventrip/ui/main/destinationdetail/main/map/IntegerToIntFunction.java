/*
 * Kotlin Function1 that unboxes an Integer argument to an int, which the Object return type boxes
 * again.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map;

import kotlin.jvm.functions.Function1;

public final class IntegerToIntFunction implements Function1 {
    public final int functionType;

    public IntegerToIntFunction(int type) {
        this.functionType = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionType) {
            default:
                return ((Integer) obj).intValue();
        }
    }
}
