/*
 * Turns on looping for each MediaPlayer once it is prepared, so playback restarts from the
 * beginning when it reaches the end. The variant picks a switch case, but case 0, case 1 and every
 * other value all do the same thing.
 */
package app.home;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int variant;

    public LoopingPreparedListener(int variant) {
        this.variant = variant;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0: {
                mediaPlayer.setLooping(true);
                return;
            }
            case 1: {
                mediaPlayer.setLooping(true);
                return;
            }
            default: {
                mediaPlayer.setLooping(true);
                return;
            }
        }
    }
}
