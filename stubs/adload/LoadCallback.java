/*
 * Stand-in for the ad service: hears whether an interstitial loaded.
 */
package adload;

import adkit.LoadFailure;

public abstract class LoadCallback {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onFailed(LoadFailure failure);

    public abstract void onLoaded(Object ad);
}
