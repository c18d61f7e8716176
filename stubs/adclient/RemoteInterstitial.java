/*
 * Stand-in for the ad service: the interstitial's handle in the ad process.
 */
package adclient;

import android.os.RemoteException;

public final class RemoteInterstitial {
    public ContentCallbackWrapper contentCallback;

    public void setContentCallback(ContentCallbackWrapper contentCallback) throws RemoteException {
        this.contentCallback = contentCallback;
    }
}
