/*
 * Robolectric tests of HomeActivity on a 392dp by 800dp screen. They cover the pack taps and the
 * screens those taps open, the three looping videos, the banner added after the first layout, and
 * the interstitial ad's lifecycle. Network state is switched through the shadow
 * ConnectivityManager to check the offline paths.
 */
package com.zenroro.biremoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.sj;
import com.zenroro.biremoji.activity.GifListActivity;
import com.zenroro.biremoji.activity.HomeActivity;
import com.zenroro.biremoji.activity.StickerActivity;
import com.zenroro.biremoji.entity.StickerDataBean;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w392dp-h800dp")
public class HomeActivityTest {
    private static ConnectivityManager network() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
    }

    @Test
    public void eachTapOpensItsPackOnceThePacksHaveLoaded() throws Exception {
        PausedExecutorService loader = new PausedExecutorService();
        // AsyncTask work now queues in this executor until runAll. The tap below therefore happens
        // while the packs are still unloaded, and it must start nothing.
        ShadowPausedAsyncTask.overrideExecutor(loader);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.emojiLayout).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        loader.runAll();
        // Drains the main looper after the task has run, so the screen is in its loaded state
        // before the taps.
        shadowOf(Looper.getMainLooper()).idle();

        int[] views = {R.id.emojiLayout, R.id.emojiLayout1, R.id.emoji2Layout, R.id.emojiLayout2, R.id.stickers, R.id.roseCard, R.id.heartCard};
        String[] types = {"Love", "Emoji", "Emoji2", "Birthday", "Sticker3", "Rose", "Heart"};
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            // Index 4, the stickers view, opens StickerActivity; every other view opens
            // GifListActivity.
            Class<?> screen = i == 4 ? StickerActivity.class : GifListActivity.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            // Each intent must carry, as "list", the pack at the same index of DataTest.PACKS,
            // and, as "type", the capitalised name at that index of types.
            assertEquals(DataTest.PACKS[i], ((StickerDataBean) intent.getParcelableExtra("list")).identifier);
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void videosPlayTheirRawResourcesAndLoop() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        VideoView[] videos = {home.firstVideo, home.secondVideo, home.thirdVideo};
        int[] raw = {R.raw.love_video, R.raw.emoji_video, R.raw.emoji2_video};
        for (int i = 0; i < 3; i++) {
            String path = shadowOf(videos[i]).getVideoPath();
            assertEquals("android.resource://" + home.getPackageName() + "/" + raw[i], path);
            try (InputStream video = home.getResources().openRawResource(raw[i])) {
                assertTrue(video.read() >= 0);
            }
            MediaPlayer player = new MediaPlayer();
            // Invokes the registered prepared listener directly with a new MediaPlayer; the
            // listener is expected to turn looping on.
            shadowOf(videos[i]).getOnPreparedListener().onPrepared(player);
            assertTrue(player.isLooping());
        }
    }

    @Test
    public void bannerIsAddedOnTheFirstLayoutOnlyWhileOnline() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        AdManagerAdView banner = (AdManagerAdView) home.adContainer.getChildAt(0);
        // The banner's first ad size must be 392 wide, the screen width set in the qualifiers, and
        // 61 high.
        assertEquals(392, banner.adSizes[0].width);
        assertEquals(61, banner.adSizes[0].height);

        // Keeps the current network info so it can be restored after the offline setup.
        NetworkInfo online = network().getActiveNetworkInfo();
        shadowOf(network()).setActiveNetworkInfo(null);
        FrameLayout container = Robolectric.setupActivity(HomeActivity.class).adContainer;
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(network()).setActiveNetworkInfo(online);
        // Back online, a fresh layout pass must still add no banner: the banner is attempted only
        // on the first layout, and that layout happened while offline.
        container.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialIsStoredShownAndReloaded() throws Exception {
        HomeActivity home = DataTest.loadedHome();
        sj first = home.interstitialAd;
        assertNotNull(first);
        // Tapping a pack must show the stored interstitial and load a new one, so the field then
        // holds a different object.
        home.findViewById(R.id.heartCard).performClick();
        assertNotNull(home.interstitialAd);
        assertNotSame(first, home.interstitialAd);

        // With no active network, a new home screen must not load an interstitial at all.
        shadowOf(network()).setActiveNetworkInfo(null);
        assertNull(Robolectric.setupActivity(HomeActivity.class).interstitialAd);
    }
}
