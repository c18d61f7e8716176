/*
 * Stand-in for the ad SDK's internal loader of a carried value: d() takes the value's future and
 * b() hands on the loaded result; nothing is fetched, so the value itself is the result.
 */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public class vz {
    public PendingResult d(PendingResult value) {
        return value;
    }

    public PendingResult b(PendingResult loaded) {
        return loaded;
    }
}
