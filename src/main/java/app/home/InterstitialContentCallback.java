/*
 * Handles full-screen events of the home interstitial and reaches the activity through the
 * InterstitialLoadCallback that created it. Once the ad is shown, the activity's interstitialAd is
 * cleared. On dismissal it is cleared again and loadInterstitialAd fetches the next one. Open,
 * click and impression events do nothing.
 */
package app.home;

import adsupport.FullScreenCallback;

import com.zenroro.biremoji.activity.HomeActivity;

public final class InterstitialContentCallback extends FullScreenCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialContentCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override // FullScreenCallback
    public final void onDismissed() {
        HomeActivity homeActivity = this.loadCallback.activity;
        homeActivity.interstitialAd = null;
        homeActivity.loadInterstitialAd();
    }

    @Override // FullScreenCallback
    public final void onShown() {
        this.loadCallback.activity.interstitialAd = null;
    }

    @Override // FullScreenCallback
    public final void onOpened() {
    }

    @Override // FullScreenCallback
    public final void onClicked() {
    }

    @Override // FullScreenCallback
    public final void onImpression() {
    }
}
