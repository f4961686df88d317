/*
 * Stores one set of ExpandableCard arguments and replays them: invoke takes the Composer from its
 * first argument and calls ExpandableCardKt.ExpandableCard with the seven stored values, keeping
 * $$default as stored and adjusting $$changed.
 */
package com.cyvonix.inventrip.ui.main.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandableCardLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $detail;
    public final int $showStatus;
    public final float $shadowElevation;
    public final Function0 $onClick;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public ExpandableCardLambda(String str,
                                String str2,
                                String str3,
                                int i,
                                float f,
                                Function0 function0,
                                Function2 function2,
                                int i2,
                                int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$detail = str3;
        this.$showStatus = i;
        this.$shadowElevation = f;
        this.$onClick = function0;
        this.$content = function2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        final Composer composer = (Composer) obj0;
        ((Integer) obj1).intValue();
        // The argument order here must match ExpandableCard's parameters; $$changed is OR-ed with
        // 1 before updateChangedFlags, so a stored 0 is passed in as 1 and a stored 3 stays 3.
        ExpandableCardKt.ExpandableCard(this.$title,
                this.$subtitle,
                this.$detail,
                this.$showStatus,
                this.$shadowElevation,
                this.$onClick,
                this.$content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
