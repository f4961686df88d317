/*
 * Context listener that the onboarding activity base registers in its constructor. When the
 * context arrives, it calls back into the outer activity through this$0 so that activity runs its
 * one-time inject().
 */
package com.cyvonix.inventrip.ui.wizard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs injection once the activity has a context.
class Hilt_OnBoardingActivity$1 implements OnContextAvailableListener {
    final Hilt_OnBoardingActivity this$0;

    /**
     * The argument must be the activity under construction, since onContextAvailable later calls
     * inject() on it.
     */
    public Hilt_OnBoardingActivity$1(OnBoardingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.this$0.inject();
    }
}
