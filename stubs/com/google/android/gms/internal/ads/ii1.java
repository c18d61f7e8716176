/*
 * Stand-in for the ad SDK's internal wakeup listener: a is the player, whose handler o takes
 * c(what) as a message for the playback thread.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class ii1 {
    public static final class PlaybackHandler extends Handler {
        public PlaybackHandler(Looper looper) {
            super(looper);
        }

        public boolean c(int what) {
            return sendEmptyMessage(what);
        }
    }

    public static final class Player {
        public final PlaybackHandler o;

        public Player(Looper playbackLooper) {
            this.o = new PlaybackHandler(playbackLooper);
        }
    }

    public final Player a;

    public ii1(Looper playbackLooper) {
        this.a = new Player(playbackLooper);
    }
}
