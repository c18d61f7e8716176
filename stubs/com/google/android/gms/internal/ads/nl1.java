/*
 * Stand-in for the ad SDK's internal audio sink: its current track p, its listener l, and M,
 * whether that listener is to be told.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public final class nl1 {
    public AudioTrack p;
    public pl1 l;
    public boolean M;
}
