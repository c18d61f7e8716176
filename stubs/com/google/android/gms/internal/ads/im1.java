/*
 * Stand-in for the ad service: an ad helper held by an activity.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class im1 {
    public final Activity activity;

    public im1(Activity activity) {
        this.activity = activity;
    }
}
