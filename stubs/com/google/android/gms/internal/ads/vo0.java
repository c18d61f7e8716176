/*
 * Stand-in for the ad SDK's internal loader: g() loads a request, k() gives its current component.
 */
package com.google.android.gms.internal.ads;

import async.PendingResult;

public interface vo0 {
    PendingResult g(be0 request, uo0 params);

    Object k();
}
