/*
 * Stand-in for the ad service: a client handle.
 */
package com.google.android.gms.internal.ads;

public final class wu0 {
}
