/*
 * Holds the arguments of one dialog call and replays them: invoke takes a Composer, picks
 * ReportIssueDialog or SharePoIDialog by dialogType, and forwards the stored fields unchanged
 * except for $$changed. $onAction and $payload are stored untyped and cast only inside the chosen
 * branch, so whoever builds the object must pair them with a matching dialogType.
 */
package com.cyvonix.inventrip.ui.main.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// tipos de dialogos
public final class DialogComposableLambda implements Function2 {
    // 0 renders the report-issue dialog, any other value the share dialog
    public final int dialogType;
    public final Function1 $onDismiss;
    public final boolean $visible;
    public final Function1 $onSubmit;
    public final int $$changed;
    public final int $$default;
    // Function1 for the report-issue dialog, Function0 for the share dialog
    public final Function $onAction;
    // Function1 for the report-issue dialog, the share text for the share dialog
    public final Object $payload;

    public DialogComposableLambda(Function1 function1,
                                  boolean z,
                                  Function1 function12,
                                  Function function,
                                  Object obj,
                                  int i,
                                  int i2,
                                  int i3) {
        // The dialog selector is the last constructor argument even though it is stored first;
        // passing 0 there gives the report-issue branch.
        this.dialogType = i3;
        this.$onDismiss = function1;
        this.$visible = z;
        this.$onSubmit = function12;
        this.$onAction = function;
        this.$payload = obj;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        final Composer composer = (Composer) obj0;
        ((Integer) obj1).intValue();
        switch (this.dialogType) {
            case 0:
                // The casts happen here, so a wrong $onAction or $payload type fails with
                // ClassCastException at invoke, not at construction; the flags go through with the
                // low bit set, e.g. a $$changed of 4 becomes 5.
                ReportIssueDialogKt.ReportIssueDialog(this.$onDismiss, this.$visible, this.$onSubmit, (Function1) this.$onAction, (Function1) this.$payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.a;
            default:
                SharePoIDialogKt.SharePoIDialog(this.$onDismiss, this.$visible, this.$onSubmit, (Function0) this.$onAction, (String) this.$payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.a;
        }
    }
}
