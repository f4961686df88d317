/*
 * MediaPlayer completion callback for AudioPlayerManager.Base. The variant given to the
 * constructor decides which of the manager's static callbacks runs when playback finishes.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    // Selects which completion callback of the manager runs
    public final int variant;
    public final AudioPlayerManager.Base manager;

    public PlaybackCompletionListener(AudioPlayerManager.Base base, int i) {
        this.variant = i;
        this.manager = base;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Variant 0 runs resetAndStop$lambda$3 and 1 runs clearPlaybackFlags$lambda$2. Any other
        // value, not only 2, falls through to playAudio$lambda$1.
        switch (this.variant) {
            case 0:
                AudioPlayerManager.Base.resetAndStop$lambda$3(this.manager);
                break;
            case 1:
                AudioPlayerManager.Base.clearPlaybackFlags$lambda$2(this.manager);
                break;
            default:
                AudioPlayerManager.Base.playAudio$lambda$1(this.manager);
                break;
        }
    }
}
