/*
 * invoke() reads the kind and delegate captured by the constructor and forwards to one of two
 * static creators on SharedPreferenceDelegate.
 */
package com.cyvonix.inventrip.utils;

import kotlin.jvm.functions.Function0;

/** Lazy initializer for SharedPreferenceDelegate; the kind selects which value is created. */
public final class SharedPreferenceDelegateGetter implements Function0 {
    public final SharedPreferenceDelegate delegate;
    public final int kind;

    public SharedPreferenceDelegateGetter(SharedPreferenceDelegate sharedPreferenceDelegate, int i) {
        this.kind = i;
        this.delegate = sharedPreferenceDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SharedPreferenceDelegate sharedPreferenceDelegate = this.delegate;
        // Kind 0 creates the preferences; any other value, such as 1 or -1, falls to the default
        // branch and creates the editor.
        switch (i) {
            case 0:
                return SharedPreferenceDelegate.createPreferences(sharedPreferenceDelegate);
            default:
                return SharedPreferenceDelegate.createEditor(sharedPreferenceDelegate);
        }
    }
}
