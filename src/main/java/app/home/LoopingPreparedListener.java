package app.home;

import android.media.MediaPlayer;

import com.zenroro.biremoji.activity.HomeActivity;

/**
 * Prepared callback that turns on looping. Every variant value takes the same path, so playback
 * repeats once prepared, whichever variant built it.
 */
public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int variant;

    public LoopingPreparedListener(int variant) {
        this.variant = variant;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0: {
                int defaultValue = HomeActivity.defaultValue;
                mediaPlayer.setLooping(true);
                return;
            }
            case 1: {
                int defaultValue = HomeActivity.defaultValue;
                mediaPlayer.setLooping(true);
                return;
            }
            default: {
                int defaultValue = HomeActivity.defaultValue;
                mediaPlayer.setLooping(true);
                return;
            }
        }
    }
}
