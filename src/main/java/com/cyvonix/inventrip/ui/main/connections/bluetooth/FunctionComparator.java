/*
 * Adapts a two-argument Kotlin function, here a PoiIndexComparator, to java.util.Comparator so
 * that standard Java sorting APIs can use it.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 compareFunction;

    public FunctionComparator(PoiIndexComparator compareFunction) {
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The function must return a Number. The sign of its int value puts o1 before, level with,
        // or after o2. Any other result type throws ClassCastException.
        return ((Number) compareFunction.invoke(o1, o2)).intValue();
    }
}
