/*
 * Stand-in for the ad SDK's internal request parameters.
 */
package com.google.android.gms.internal.ads;

public final class uo0 {
}
