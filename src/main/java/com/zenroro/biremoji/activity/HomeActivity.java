/*
 * Home screen that plays three preview videos, shows a sticker image and opens a category screen
 * when a tile is tapped. onCreate attaches the banner layout listener, requests an interstitial,
 * starts StickerPackLoader on a cached thread pool and binds the tiles. onClick ignores taps while
 * beans is empty, and after each navigation it calls showInterstitialAd. onPause and onResume
 * pause and restart the videos and the banner, and onDestroy destroys the banner and cancels the
 * loader.
 */
package com.zenroro.biremoji.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.home.BannerAdLayoutListener;
import app.home.InterstitialLoadCallback;
import app.home.LoopingPreparedListener;
import app.home.StickerPackLoader;

import loader.ImageRequest;
import loader.RequestManager;
import loader.ImageLoader;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.sj;
import com.zenroro.biremoji.R;
import com.zenroro.biremoji.entity.StickerDataBean;

import adbase.AdController;
import adbase.BaseAdRequest;

import adload.AdLoadTask;
import adload.AdRequestBuilder;
import adload.AdRequestImpl;

import keys.Key;

import options.DefaultOptions;

import adclient.ClientRegistry;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import adsupport.TextCodec;

import common.AppUtils;

import request.RequestOptions;

import signature.PackageVersionSignature;
import signature.SignatureCache;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public boolean bannerSetUp = false;
    /**
     * Packs indexed by position in onClick: 0 Love, 1 Emoji, 2 Emoji2, 3 Birthday, 4 the sticker
     * screen, 5 Rose, 6 Heart. A tap on the heart card therefore needs at least seven entries,
     * since get(6) throws on a shorter list.
     */
    public ArrayList<StickerDataBean> beans;
    /**
     * Loaded interstitial or null. Each load request that finds a connected network sets it back
     * to null first.
     */
    public sj interstitialAd;
    public FrameLayout adContainer;
    /**
     * Banner view. Every lifecycle method here checks it for null before pausing, resuming or
     * destroying it.
     */
    public AdManagerAdView adView;
    public RelativeLayout emoji2Layout;
    public VideoView firstVideo;
    /**
     * Background task started in onCreate. onDestroy cancels it with interruption unless it is
     * null or already cancelled.
     */
    public StickerPackLoader loadTask;
    public VideoView secondVideo;
    public ImageView stickerButton;
    public VideoView thirdVideo;

    /**
     * Requests an interstitial only when the device reports a network that is connected or
     * connecting. Offline, it returns without touching interstitialAd or starting any request.
     */
    public final void loadInterstitialAd() {

        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as offline here.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();

        boolean isConnected = (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) ? false : true;

        if (isConnected) {
            if (this.interstitialAd != null) {
                this.interstitialAd = null;
            }
            // An AdRequestImpl wraps a freshly created builder. Its params are what the direct
            // load path below passes on.
            AdRequestBuilder builder = new AdRequestBuilder();
            BaseAdRequest adRequest = new AdRequestImpl(builder);
            // TextCodec.decode produces the ad unit id from stored text at run time, and the
            // checkNotNull below rejects a null result.
            String adUnitId = TextCodec.decode("mk7kzz7z\u007fl7;=><<A?:=?@@C;<B9A=>C@>A:<?");
            InterstitialLoadCallback loadListener = new InterstitialLoadCallback(this);
            AppUtils.checkNotNull(adUnitId, "AdUnitId cannot be null.");
            // loadInterstitialAd is called from onCreate, so this main-thread check is met there.
            AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
            oe.a(this);
            // When the flag is on, loading runs on a background executor.
            if ((Boolean) pf.i.m()) {
                // Both pf.i and the registry flag oe.x9 must be true to take the background path.
                // AdLoadTask then gets the same id, request and callback, and the return stops the
                // direct load below from also running.
                ke flag = oe.x9;
                if ((Boolean) ClientRegistry.instance.flags.read(flag)) {
                    fr.b.execute(new AdLoadTask(this, adUnitId, adRequest, loadListener, 0));
                    return;
                }
            }
            // Otherwise the load starts on the calling thread through a new sj built for this id,
            // and the result is reported to the same InterstitialLoadCallback.
            new sj(this, adUnitId).c(adRequest.params, loadListener);
        }
    }

    public final void showInterstitialAd() {
        // Does nothing until interstitialAd is set.
        if (this.interstitialAd != null) {
            this.interstitialAd.b(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // The translucent status flag lets the layout draw underneath the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Log.d("uuuu", "====createHomeAdxBannerAd=====");
        this.adContainer = (FrameLayout) findViewById(R.id.bannerContainer);
        // A global layout listener fires on layout passes of the container's view tree, after
        // views have been measured, so banner setup can use the container's laid-out size.
        this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerAdLayoutListener(this));
        loadInterstitialAd();
        this.loadTask = new StickerPackLoader(this);
        // Using its own cached pool keeps this task off AsyncTask's default serial executor, so it
        // is not queued behind other tasks there.
        this.loadTask.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
        this.firstVideo = (VideoView) findViewById(R.id.emoji);
        this.secondVideo = (VideoView) findViewById(R.id.emoji1);
        this.emoji2Layout = (RelativeLayout) findViewById(R.id.emoji2Layout);
        this.thirdVideo = (VideoView) findViewById(R.id.emoji2);
        this.stickerButton = (ImageView) findViewById(R.id.stickers);

        CardView roseCard = (CardView) findViewById(R.id.roseCard);
        CardView heartCard = (CardView) findViewById(R.id.heartCard);
        roseCard.setOnClickListener(this);
        heartCard.setOnClickListener(this);

        // Each video plays its raw resource. Each view gets its own
        // LoopingPreparedListener, indexed 0 to 2.
        this.firstVideo.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.love_video);
        this.firstVideo.setOnPreparedListener(new LoopingPreparedListener(0));
        this.secondVideo.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.emoji_video);
        this.secondVideo.setOnPreparedListener(new LoopingPreparedListener(1));
        this.thirdVideo.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.emoji2_video);
        this.thirdVideo.setOnPreparedListener(new LoopingPreparedListener(2));
        ImageView imageView = (ImageView) findViewById(R.id.stickerView);
        // The image request is built by hand from the RequestManager's context and loader. It is
        // typed to Drawable, and the resource id is set as its model together with isModelSet.
        RequestManager requestManager = ImageLoader.with(this).get(this);
        Integer resourceId = R.drawable.home_sticker;
        Context requestContext = requestManager.context;
        ImageLoader imageLoader = requestManager.loader;
        ImageRequest imageRequest = new ImageRequest(imageLoader, requestManager, Drawable.class, requestContext);
        imageRequest.model = resourceId;
        imageRequest.isModelSet = true;
        // Cache key tied to the app's version code, so cached images refresh after an update.
        Context context = imageRequest.context;
        String packageName = context.getPackageName();
        // The cache holds one signature key per package name and is shared by all requests, so the
        // package manager is queried only when a name is not yet cached.
        ConcurrentHashMap cache = SignatureCache.cache;
        Key key = (Key) cache.get(packageName);
        if (key == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // A package that cannot be resolved gets a random UUID string as its version, which
            // matches no earlier cache entry. For example, versionCode 12 gives a signature built
            // from "12".
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            key = new PackageVersionSignature(version);
            // putIfAbsent settles a race with another thread. If a key was stored in the meantime,
            // that key is used, so every request shares one signature per package.
            Key existing = (Key) cache.putIfAbsent(packageName, key);
            if (existing != null) {
                key = existing;
            }
        }
        imageRequest.apply(new RequestOptions().signature(key)).applyDefault(DefaultOptions.DEFAULT).into(imageView);

        this.emoji2Layout.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
        RelativeLayout emojiLayout = (RelativeLayout) findViewById(R.id.emojiLayout);
        RelativeLayout emojiLayout1 = (RelativeLayout) findViewById(R.id.emojiLayout1);
        RelativeLayout emojiLayout2 = (RelativeLayout) findViewById(R.id.emojiLayout2);
        emojiLayout.setOnClickListener(this);
        emojiLayout1.setOnClickListener(this);
        emojiLayout2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        String type;
        // Every branch below indexes beans, so taps are ignored until at least one pack is
        // present. Higher indexes still need that many entries.
        if (this.beans == null || this.beans.size() == 0) {
            return;
        }
        if (view.getId() == R.id.emojiLayout) {
            intent = new Intent(this, GifListActivity.class);
            intent.putExtra("list", this.beans.get(0));
            type = "Love";
        } else if (view.getId() == R.id.emojiLayout1) {
            intent = new Intent(this, GifListActivity.class);
            intent.putExtra("list", this.beans.get(1));
            type = "Emoji";
        } else if (view.getId() == R.id.emoji2Layout) {
            intent = new Intent(this, GifListActivity.class);
            intent.putExtra("list", this.beans.get(2));
            type = "Emoji2";
        } else if (view.getId() == R.id.emojiLayout2) {
            intent = new Intent(this, GifListActivity.class);
            intent.putExtra("list", this.beans.get(3));
            type = "Birthday";
        } else if (view.getId() == R.id.roseCard) {
            intent = new Intent(this, GifListActivity.class);
            // Index 4 is not used by the category tiles; it belongs to the sticker button, which
            // opens StickerActivity instead of GifListActivity.
            intent.putExtra("list", this.beans.get(5));
            type = "Rose";
        } else if (view.getId() == R.id.heartCard) {
            intent = new Intent(this, GifListActivity.class);
            intent.putExtra("list", this.beans.get(6));
            type = "Heart";
        } else {
            // Any view other than the sticker button returns here before an intent is started or
            // an ad is shown.
            if (view.getId() != R.id.stickers) {
                return;
            }
            intent = new Intent(this, StickerActivity.class);
            intent.putExtra("list", this.beans.get(4));
            type = "Sticker3";
        }
        intent.putExtra("type", type);
        startActivity(intent);
        // Called after every tap that starts an activity, so each navigation shows the
        // interstitial whenever one is set.
        showInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, and the loader is cancelled afterwards.
        AdController adController = this.adView;
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
        if (this.loadTask == null || this.loadTask.isCancelled()) {
            return;
        }
        this.loadTask.cancel(true);
    }

    @Override
    public final void onPause() {
        // Pauses the three videos and the banner, each behind a null check; onResume restarts them
        // in the same order.
        super.onPause();
        VideoView videoView = this.firstVideo;
        if (videoView != null) {
            videoView.pause();
        }
        VideoView videoView2 = this.secondVideo;
        if (videoView2 != null) {
            videoView2.pause();
        }
        VideoView videoView3 = this.thirdVideo;
        if (videoView3 != null) {
            videoView3.pause();
        }
        AdController adController = this.adView;
        if (adController != null) {
            adController.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // start is also called on the first resume after onCreate, which begins playback of the
        // paths set there.
        VideoView videoView = this.firstVideo;
        if (videoView != null) {
            videoView.start();
        }
        VideoView videoView2 = this.secondVideo;
        if (videoView2 != null) {
            videoView2.start();
        }
        VideoView videoView3 = this.thirdVideo;
        if (videoView3 != null) {
            videoView3.start();
        }
        AdController adController = this.adView;
        if (adController != null) {
            adController.resume();
        }
    }
}
