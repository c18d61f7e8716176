/*
 * Routes a request either to an immediate result or to the wrapped no0 delegate, and remembers the
 * last component. a and k lock on the same instance, so k never sees a half-finished a.
 */
package com.google.android.gms.internal.ads;

import async.PendingResult;

import futures.ImmediateFutures;

public final class oo0 implements vo0 {

    public final vo0 h;

    public o00 i;

    public oo0(no0 delegate) {
        this.h = delegate;
    }

    public final synchronized PendingResult a(be0 request, uo0 params, o00 component) {
        vz loader;
        // Stored before branching, so the null component that g passes also replaces any earlier
        // value.
        this.i = component;
        if (((zzbwa) request.i) != null) {
            loader = component.b();
            return loader.b(loader.d(ImmediateFutures.of((zzbwa) request.i)));
        }
        return ((no0) this.h).a(request, params, component);
    }

    @Override
    public final PendingResult g(be0 request, uo0 params) {
        return a(request, params, null);
    }

    @Override
    public final Object k() {
        o00 current;
        synchronized (this) {
            current = this.i;
        }
        return current;
    }
}
