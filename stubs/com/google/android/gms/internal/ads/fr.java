/*
 * Stand-in for the ad service: its background executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class fr {
    public static final Executor b = Executors.newCachedThreadPool();
}
