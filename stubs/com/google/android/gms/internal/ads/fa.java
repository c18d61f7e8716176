/*
 * Stand-in for the ad SDK's internal base class of ll.
 */
package com.google.android.gms.internal.ads;

public abstract class fa {
    public final Object first;
    public final Object second;
    public final int kind;

    protected fa(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
