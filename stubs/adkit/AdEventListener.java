/*
 * Stand-in for the ad service: the events of a banner.
 */
package adkit;

public abstract class AdEventListener {
    public abstract void onClosed();

    public abstract void onFailedToLoad(LoadFailure failure);

    public abstract void onImpression();

    public abstract void onLoaded();

    public abstract void onOpened();

    public abstract void onClicked();
}
