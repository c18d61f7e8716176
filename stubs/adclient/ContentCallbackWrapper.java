/*
 * Stand-in for the ad service: carries the app's full-screen callback to the ad process.
 */
package adclient;

import adsupport.FullScreenCallback;

public final class ContentCallbackWrapper {
    public final FullScreenCallback callback;

    public ContentCallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }
}
