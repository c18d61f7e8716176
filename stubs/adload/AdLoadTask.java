/*
 * Stand-in for the ad service: an interstitial load run on an executor.
 */
package adload;

import android.content.Context;

import adbase.BaseAdRequest;

import com.google.android.gms.internal.ads.sj;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final BaseAdRequest request;
    public final LoadCallback callback;
    public final int kind;

    public AdLoadTask(Context context, String adUnitId, BaseAdRequest request, LoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Here sj calls onLoaded at once; the real service fetches an ad first.
        new sj(context, adUnitId).c(request.params, callback);
    }
}
