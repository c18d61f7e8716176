/*
 * Stand-in for the ad service: its client handle.
 */
package com.google.android.gms.internal.ads;

public final class hr {
    public static final wu0 b = new wu0();
}
