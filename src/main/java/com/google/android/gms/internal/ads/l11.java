/*
 * Holds an input future and an optional scheduled future, and reports or releases them. c
 * describes the input and adds the scheduled future's remaining delay only while that delay is
 * positive. d hands the input to the inherited j, cancels the scheduled future without
 * interrupting it, and clears both fields, after which c returns null.
 */
package com.google.android.gms.internal.ads;

import async.PendingResult;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class l11 extends v01 {

    public PendingResult o;

    public ScheduledFuture p;

    public l11(PendingResult inputFuture) {
        // A null input fails here with a NullPointerException, before anything is stored.
        inputFuture.getClass();
        this.o = inputFuture;
    }

    @Override
    public final String c() {
        PendingResult inputFuture = this.o;
        ScheduledFuture scheduledFuture = this.p;
        if (inputFuture == null) {
            return null;
        }
        String description = "inputFuture=[" + inputFuture.toString() + "]";
        if (scheduledFuture != null) {
            long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
            if (delay > 0) {
                return description + ", remaining delay=[" + delay + " ms]";
            }
        }
        return description;
    }

    @Override
    public final void d() {
        j(this.o);
        Future future = this.p;
        if (future != null) {
            future.cancel(false);
        }
        this.o = null;
        this.p = null;
    }
}
