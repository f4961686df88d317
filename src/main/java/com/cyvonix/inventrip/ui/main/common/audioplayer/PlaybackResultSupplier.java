/*
 * Kotlin no-argument function for AudioPlayerManager.Base. invoke() returns the result of one of
 * two static manager methods, chosen by the constructor's variant.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer;

import kotlin.jvm.functions.Function0;

public final class PlaybackResultSupplier implements Function0 {
    // Selects which callback of the manager is invoked
    public final int variant;
    public final AudioPlayerManager.Base manager;

    public PlaybackResultSupplier(AudioPlayerManager.Base base, int i) {
        this.variant = i;
        this.manager = base;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AudioPlayerManager.Base.playAudio$lambda$2(this.manager);
            // Any variant other than 0, not only 1, calls playAudio$lambda$3.
            default:
                return AudioPlayerManager.Base.playAudio$lambda$3(this.manager);
        }
    }
}
