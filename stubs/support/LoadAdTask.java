/*
 * Stand-in for the ad service: a banner load run on an executor.
 */
package support;

import adkit.RequestSpec;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class LoadAdTask implements Runnable {
    public final AdManagerAdView view;
    public final RequestSpec request;
    public final int kind;

    public LoadAdTask(AdManagerAdView view, RequestSpec request, int kind) {
        this.view = view;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.h.c(request.payload);
    }
}
