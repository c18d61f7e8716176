/*
 * Stand-in for the ad service's banner view: a plain View that keeps what it is given and fetches
 * nothing (no network).
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.view.View;

import adbase.AdController;
import adkit.AdEventListener;
import adkit.BannerSize;

/**
 * A plain View here, whereas the real AdManagerAdView is a ViewGroup that hosts the rendered ad.
 */
public final class AdManagerAdView extends View implements AdController {
    /** The banner's loader: c(payload) would fetch an ad; the stand-in fetches none. */
    public static final class Loader {
        public void c(Object payload) {
        }
    }

    public final Loader h = new Loader();
    public String adUnitId;
    public BannerSize[] adSizes;
    public AdEventListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(BannerSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /** Takes the first banner size, so the banner's place shows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSizes == null || adSizes.length == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSizes[0].width * density), widthMeasureSpec), resolveSize(Math.round(adSizes[0].height * density), heightMeasureSpec));
    }

    /**
     * Empty here; the real destroy releases the banner's ad.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
