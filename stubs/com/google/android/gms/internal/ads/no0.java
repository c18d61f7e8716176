/*
 * Stand-in for the ad SDK's internal loader that oo0 hands requests on to; it loads nothing and
 * answers a future that is done with no ad.
 */
package com.google.android.gms.internal.ads;

import async.PendingResult;

import futures.ImmediateFutures;

public class no0 implements vo0 {
    public PendingResult a(be0 request, uo0 params, o00 component) {
        return ImmediateFutures.of(null);
    }

    @Override
    public PendingResult g(be0 request, uo0 params) {
        return a(request, params, null);
    }

    @Override
    public Object k() {
        return null;
    }
}
