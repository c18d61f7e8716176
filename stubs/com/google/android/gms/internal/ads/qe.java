/*
 * Stand-in for the consent service's request handler: d runs its tasks on the main thread.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class qe {
    public final Executor d = new Handler(Looper.getMainLooper())::post;
}
