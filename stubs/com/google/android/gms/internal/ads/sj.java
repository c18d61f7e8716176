/*
 * Stand-in for the ad service's interstitial: it loads at once, with no network, and showing it
 * tells its full-screen callback "shown", then "dismissed".
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adclient.RemoteInterstitial;
import adload.LoadCallback;

public final class sj {
    public final Context context;
    public final String adUnitId;
    public final RemoteInterstitial c = new RemoteInterstitial();

    public sj(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void c(Object params, LoadCallback callback) {
        callback.onLoaded(this);
    }

    public void b(Activity activity) {
        if (c.contentCallback != null) {
            c.contentCallback.callback.onShown();
            c.contentCallback.callback.onDismissed();
        }
    }
}
