/*
 * Stand-in for the ad service: one flag and its default value.
 */
package com.google.android.gms.internal.ads;

public final class ke {
    public final Object defaultValue;

    public ke(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
