/*
 * Ad event listener for the home banner whose six callbacks (close, load failure, impression,
 * load, open and click) are all empty, so every banner event is ignored.
 */
package app.home;

import adkit.AdEventListener;
import adkit.LoadFailure;

public final class BannerAdListener extends AdEventListener {
    @Override // AdEventListener
    public final void onClosed() {
    }

    @Override // AdEventListener
    public final void onFailedToLoad(LoadFailure adError) {
    }

    @Override // AdEventListener
    public final void onImpression() {
    }

    @Override // AdEventListener
    public final void onLoaded() {
    }

    @Override // AdEventListener
    public final void onOpened() {
    }

    @Override // AdEventListener
    public final void onClicked() {
    }
}
