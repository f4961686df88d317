/*
 * Context listener added by the small onboarding activity base in its constructor. Once the
 * activity has a context, it reaches the outer instance through this$0 and calls its guarded,
 * run-once inject().
 */
package com.cyvonix.inventrip.ui.wizard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs injection once the activity has a context.
class Hilt_SmallOnboardingActivity$1 implements OnContextAvailableListener {
    final Hilt_SmallOnboardingActivity this$0;

    /**
     * Expects the activity being constructed, because onContextAvailable forwards to inject() on
     * that same object.
     */
    public Hilt_SmallOnboardingActivity$1(SmallOnboardingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.this$0.inject();
    }
}
