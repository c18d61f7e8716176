/*
 * Stand-in for the ad SDK's internal value carried by a request.
 */
package com.google.android.gms.internal.ads;

public final class zzbwa {
}
