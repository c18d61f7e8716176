/*
 * Stand-in for the ad SDK's internal part of a loading component.
 */
package com.google.android.gms.internal.ads;

public final class wp0 {
}
