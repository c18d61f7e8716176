/*
 * Stand-in for the ad service: the events of a full-screen ad.
 */
package adsupport;

public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public abstract void onShown();

    public abstract void onOpened();

    public abstract void onClicked();

    public abstract void onImpression();
}
