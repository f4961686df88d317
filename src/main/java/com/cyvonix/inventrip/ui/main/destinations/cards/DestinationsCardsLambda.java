/*
 * Re-invokes one of two preview composables when Compose restarts it. invoke treats the first
 * argument as the Composer, unboxes and drops the second, and passes the stored flags with their
 * lowest bit set through updateChangedFlags.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by the preview composables; classId selects which one is re-invoked.
 */
public final class DestinationsCardsLambda implements Function2 {
    public final int changed;
    public final int classId;

    public DestinationsCardsLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        int changed = this.changed;
        // 0 selects the grid preview; any other classId, negative values included, falls through
        // to the card preview.
        switch (classId) {
            case 0:
                Composer gridComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DestinationsCardsFragmentKt.DestinationsGridPreview(gridComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer cardComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DestinationsCardsFragmentKt.DestinationCardPreview(cardComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
