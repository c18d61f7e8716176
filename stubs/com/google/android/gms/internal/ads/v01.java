/*
 * Stand-in for the ad SDK's internal future base: c() describes what is pending, d() runs once
 * the future is done, j() cancels an input future.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public abstract class v01 {
    public abstract String c();

    public abstract void d();

    public final void j(Future<?> future) {
        if (future != null) {
            future.cancel(false);
        }
    }
}
