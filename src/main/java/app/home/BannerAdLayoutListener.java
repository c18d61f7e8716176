/*
 * Sets up and loads one banner ad on the home activity's first global layout pass. When a network
 * is connected or connecting, it places a new ad view in the activity's ad container and sizes it
 * in dp from the container width and the screen height. It then starts a load request and attaches
 * a BannerAdListener. The activity's bannerSetUp, adView and adContainer fields are the state it
 * shares with the activity.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import adclient.ClientRegistry;
import adkit.BannerSize;
import adkit.RequestSpec;
import adrequest.ManagerRequest;
import adrequest.ManagerRequestBuilder;
import adsupport.TextCodec;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.pf;
import com.zenroro.biremoji.activity.HomeActivity;

import common.AppUtils;

import support.LoadAdTask;

public final class BannerAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;

    public BannerAdLayoutListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BannerSize adSize;
        if (activity.bannerSetUp) {
            return;
        }
        // The flag is set before the network check, so every later layout pass returns at once.
        // Setup therefore runs at most once per activity, even when the first pass found no
        // network.
        activity.bannerSetUp = true;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (connected) {
            activity.adView = new AdManagerAdView(activity);
            activity.adView.setAdUnitId(TextCodec.decode("mk7kzz7z\u007fl7;=><<A?:=?@@C;<B9=;C>AAC?C:"));
            activity.adView.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_blue_light));
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.adView);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            float width = activity.adContainer.getWidth();
            // An unmeasured container reports 0 width, so the screen width in pixels is used
            // instead; dividing by density turns either value into dp, truncated toward zero.
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            int widthDp = (int) (width / density);
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = activity;
            }
            Resources resources = applicationContext.getResources();
            // Stays -1 when resources, display metrics or configuration are null, and -1 selects
            // BannerSize.INVALID below.
            int heightDp = -1;
            if (resources != null) {
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                if (displayMetrics2 != null && resources.getConfiguration() != null) {
                    heightDp = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                }
            }
            if (heightDp == -1) {
                adSize = BannerSize.INVALID;
            } else {
                // Height is capped at 15% of the screen height and at 90 dp, then floored at 50.
                // For example, 1080×2160 px at density 2.625 gives widthDp 411, heightDp 823 and a
                // cap of min(90, 123) = 90. A width of 411 takes the last branch,
                // round(411/320×50) = 64, so the banner is 411×64.
                int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
                int adHeight;
                // The bands scale standard shapes to the width: above 655 the 728×90 ratio, 633 to
                // 655 a fixed 81, 527 to 632 the 468×60 ratio, 433 to 526 a fixed 68, and anything
                // lower the 320×50 ratio.
                if (widthDp > 655) {
                    adHeight = Math.round((widthDp / 728.0f) * 90.0f);
                } else if (widthDp > 632) {
                    adHeight = 81;
                } else {
                    adHeight = widthDp > 526 ? Math.round((widthDp / 468.0f) * 60.0f) : widthDp > 432 ? 68 : Math.round((widthDp / 320.0f) * 50.0f);
                }
                adSize = new BannerSize(widthDp, Math.max(Math.min(adHeight, maxHeight), 50));
            }
            adSize.adaptive = true;
            activity.adView.setAdSizes(adSize);
            RequestSpec request = new ManagerRequest(new ManagerRequestBuilder());
            AdManagerAdView adManagerAdView = activity.adView;
            AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
            oe.a(adManagerAdView.getContext());
            // The load is posted as a LoadAdTask to fr.b only when both flag reads are true;
            // otherwise the request payload goes directly to the view's h.c.
            if (((Boolean) pf.f.m()).booleanValue()) {
                if (((Boolean) ClientRegistry.instance.flags.read(oe.x9)).booleanValue()) {
                    fr.b.execute(new LoadAdTask(adManagerAdView, request, 1));
                } else {
                    adManagerAdView.h.c(request.payload);
                }
            } else {
                adManagerAdView.h.c(request.payload);
            }
            activity.adView.setAdListener(new BannerAdListener());
        }
    }
}
