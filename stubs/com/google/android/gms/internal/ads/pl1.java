/*
 * Stand-in for the ad SDK's internal audio sink listener: a is the renderer it belongs to, whose
 * P0 is the wakeup listener.
 */
package com.google.android.gms.internal.ads;

public final class pl1 {
    public static final class Renderer {
        public ii1 P0;
    }

    public final Renderer a = new Renderer();
}
