/*
 * Stand-in for the ad SDK's internal audio owner: k is its audio sink (an nl1).
 */
package com.google.android.gms.internal.ads;

public final class av {
    public Object k;
}
