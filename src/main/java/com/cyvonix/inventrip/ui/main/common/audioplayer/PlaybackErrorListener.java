/*
 * MediaPlayer error callback that logs the what and extra codes through Timber. Every branch
 * behaves the same, so the variant only records which setup attached the listener.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer;

import android.media.MediaPlayer;

import timber.log.Timber;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    // Identifies the player setup this listener was attached in
    public final int variant;

    public PlaybackErrorListener(int i) {
        this.variant = i;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.variant) {
            case 0:
                Timber.Forest.e("MediaPlayer error: what=" + what + ", extra=" + extra);
                // Returning false reports the error as unhandled, so MediaPlayer goes on to call
                // the player's completion listener, if one is set.
                return false;
            case 1:
                Timber.Forest.e("MediaPlayer error: what=" + what + ", extra=" + extra);
                return false;
            default:
                Timber.Forest.e("MediaPlayer error: what=" + what + ", extra=" + extra);
                return false;
        }
    }
}
