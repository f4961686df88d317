/*
 * Kotlin one-argument function that casts its input to Integer and returns its int value. Every
 * variant takes the same branch, and a null input throws.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details;

import kotlin.jvm.functions.Function1;

public final class IntegerUnboxFunction implements Function1 {
    public final int variant;

    public IntegerUnboxFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object it) {
        switch (variant) {
            default:
                return ((Integer) it).intValue();
        }
    }
}
