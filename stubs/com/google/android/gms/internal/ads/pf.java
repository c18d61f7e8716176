/*
 * Stand-in for the ad service: flags read by m(); both are off.
 */
package com.google.android.gms.internal.ads;

public final class pf {
    public static final pf i = new pf(false);
    public static final pf f = new pf(false);
    public final Object value;

    public pf(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
