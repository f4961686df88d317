/*
 * Kotlin no-argument function that always returns the boxed integer 1.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main;

import kotlin.jvm.functions.Function0;

public final class ReturnOneFunction implements Function0 {
    @Override
    public final Object invoke() {
        return 1;
    }
}
