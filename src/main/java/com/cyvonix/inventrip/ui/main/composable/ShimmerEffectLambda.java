/*
 * Replays one shimmer call: invoke casts its first argument to a Composer and passes the stored
 * modifier, the two colors held as long values, and the flags to ShimmerEffectKt.shimmer.
 */
package com.cyvonix.inventrip.ui.main.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerEffectLambda implements Function2 {
    public final Modifier $modifier;
    public final long $baseColor;
    public final long $highlightColor;
    public final int $$changed;
    public final int $$default;

    public ShimmerEffectLambda(Modifier modifier,
                               long j,
                               long j2,
                               int i,
                               int i2) {
        this.$modifier = modifier;
        this.$baseColor = j;
        this.$highlightColor = j2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        final Composer composer = (Composer) obj0;
        ((Integer) obj1).intValue();
        // Only $$changed is altered, by setting its lowest bit before updateChangedFlags; e.g. a
        // stored 2 is passed in as 3, while $$default goes through as stored.
        ShimmerEffectKt.shimmer(this.$modifier, this.$baseColor, this.$highlightColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
