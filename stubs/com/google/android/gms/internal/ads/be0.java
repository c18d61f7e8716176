/*
 * Stand-in for the ad SDK's internal request: i is the value it may already carry (a zzbwa).
 */
package com.google.android.gms.internal.ads;

public final class be0 {
    public Object i;
}
