/*
 * Forwards AudioTrack stream events to a wakeup listener reached through its owner av. Both
 * callbacks act only when three things hold: the event's track is the one held in p by the owner's
 * nl1 sink, that sink has a listener, and its M flag is set. They then call c(2) on o of the
 * listener's P0.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public final class ll1 extends AudioTrack.StreamEventCallback {
    public final av a;

    public ll1(av owner) {
        this.a = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        // An event from any track other than the sink's current one is ignored, so a replaced
        // track cannot cause a wakeup.
        if (!audioTrack.equals(((nl1) this.a.k).p)) {
            return;
        }
        nl1 sink = (nl1) this.a.k;
        pl1 listener = sink.l;
        if (listener == null || !sink.M) {
            return;
        }
        ii1 wakeupListener = listener.a.P0;
        if (wakeupListener != null) {
            wakeupListener.a.o.c(2);
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        if (!audioTrack.equals(((nl1) this.a.k).p)) {
            return;
        }
        nl1 sink = (nl1) this.a.k;
        pl1 listener = sink.l;
        if (listener == null || !sink.M) {
            return;
        }
        ii1 wakeupListener = listener.a.P0;
        if (wakeupListener != null) {
            wakeupListener.a.o.c(2);
        }
    }
}
