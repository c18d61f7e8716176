/*
 * Stand-in for the ad service: its flags, set up once per process.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oe {
    /** Whether an ad loads on a background executor. */
    public static final ke x9 = new ke(false);

    public static void a(Context context) {
    }
}
