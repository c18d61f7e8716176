/*
 * Handles the outcome of an interstitial load for the home activity. A success also wires an
 * InterstitialContentCallback, which points back to this object, into the ad's remote side through
 * a ContentCallbackWrapper. A RemoteException from that call is only logged.
 */
package app.home;

import android.os.RemoteException;

import adclient.ContentCallbackWrapper;
import adclient.RemoteInterstitial;
import adkit.LoadFailure;
import adload.LoadCallback;
import adlog.AdLog;

import com.google.android.gms.internal.ads.sj;
import com.zenroro.biremoji.activity.HomeActivity;

/**
 * Receives the interstitial load result and keeps it in the activity's interstitialAd field.
 */
public final class InterstitialLoadCallback extends LoadCallback {
    public final HomeActivity activity;

    public InterstitialLoadCallback(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override // LoadCallback
    public final void onFailed(LoadFailure loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override // LoadCallback
    public final void onLoaded(Object obj) {
        sj interstitial = (sj) obj;
        this.activity.interstitialAd = interstitial;
        InterstitialContentCallback contentCallback = new InterstitialContentCallback(this);
        try {
            RemoteInterstitial remote = interstitial.c;
            // When c is null, the ad stays stored but has no content callback, so its show and
            // dismiss events will not clear the field or start a reload.
            if (remote != null) {
                remote.setContentCallback(new ContentCallbackWrapper(contentCallback));
            }
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
