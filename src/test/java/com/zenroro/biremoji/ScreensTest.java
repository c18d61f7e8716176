/*
 * Drives each screen of the app in Robolectric and checks what it shows and what it starts.
 * withPack feeds a sticker screen one pack, as the home screen loaded it, after a Parcel round
 * trip. splashIn sets the SIM country before the splash is created, and assertGoesHome checks the
 * splash's one hand-off. Every navigation check reads shadowOf(activity).getNextStartedActivity(),
 * which hands out each started intent once and in order, so the assertions follow the order of the
 * clicks.
 */
package com.zenroro.biremoji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.biremoji.activity.DetailsActivity;
import com.zenroro.biremoji.activity.GifListActivity;
import com.zenroro.biremoji.activity.HomeActivity;
import com.zenroro.biremoji.activity.SplashActivity;
import com.zenroro.biremoji.activity.StickerActivity;
import com.zenroro.biremoji.entity.Bean;
import com.zenroro.biremoji.entity.StickerDataBean;
import com.zenroro.biremoji.managers.LoveStickerProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import startup.AdsInitializer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /** Pack i as the home screen loads it, passed through a Parcel as an intent extra is. */
    private static Intent withPack(Class<? extends Activity> screen, String extra, int i) throws Exception {
        Parcel parcel = Parcel.obtain();
        // i indexes the beans of DataTest.loadedHome(), so an index past the last pack throws.
        parcel.writeParcelable(DataTest.loadedHome().beans.get(i), 0);
        // Without rewinding to 0, readParcelable would start after the written data.
        parcel.setDataPosition(0);
        // The copy that was read back, not the original bean, goes into the intent, so a field the
        // Parcelable drops shows up as a test failure.
        StickerDataBean pack = parcel.readParcelable(StickerDataBean.class.getClassLoader());
        parcel.recycle();
        return new Intent(Intent.ACTION_MAIN).setClassName("com.zenroro.biremoji", screen.getName()).putExtra(extra, pack);
    }

    private static SplashActivity splashIn(String simCountry) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // Set before setup(), so the country is already in place when onCreate and the later
        // lifecycle calls run.
        shadowOf((TelephonyManager) controller.get().getSystemService("phone")).setSimCountryIso(simCountry);
        return controller.setup().get();
    }

    private static void assertGoesHome(SplashActivity splash) {
        // Pops the next started intent, so a second call on the same splash would fail on null.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesHomeAfterADelayOrAfterConsent() {
        SplashActivity outside = splashIn("us");
        // With a "us" SIM nothing has started yet; the hand-off waits for the delay.
        assertNull(shadowOf(outside).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertGoesHome(outside);

        SplashActivity inside = splashIn("de");
        // idle() alone, with no clock advance, has to reach the hand-off, so for a "de" SIM the
        // splash goes home once the consent request is made, which consentRequested records, not
        // after the delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdsInitializer.instance.consentManager.consentRequested);
        assertGoesHome(inside);
    }

    @Test
    public void gifListShowsThePackAndOpensATappedSticker() throws Exception {
        GifListActivity list = Robolectric.buildActivity(GifListActivity.class, withPack(GifListActivity.class, "list", 1)).setup().get();
        RecyclerView grid = list.findViewById(R.id.realGifRecycler);
        // Pack 1 is expected to hold four stickers, shown three to a row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getAdapter().getItemCount());
        // Child 2 is the third sticker, so details must receive position 2 along with the pack,
        // whose identifier is "emoji".
        grid.getChildAt(2).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("emoji", ((StickerDataBean) details.getParcelableExtra("bean")).identifier);
        assertEquals(2, details.getIntExtra("position", -1));

        // The menu button closes the list instead of opening anything.
        list.findViewById(R.id.menuButton).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailsShowsAndSharesTheChosenSticker() throws Exception {
        // Position 2 is the third sticker, so the preview shows love/03.png.
        Intent intent = withPack(DetailsActivity.class, "bean", 0).putExtra("position", 2);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        ImageView preview = details.findViewById(R.id.imgPreview);
        assertTrue(DataTest.shows(preview, "love/03.png"));
        ((RecyclerView) details.findViewById(R.id.gifRecyclerView)).getChildAt(0).performClick();
        assertTrue(DataTest.shows(preview, "love/01.png"));

        // Each card is paired by index with the package its share intent must target.
        int[] cards = {R.id.whatsappCard, R.id.facebookCard, R.id.messengerCard};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.facebook.orca"};
        for (int i = 0; i < cards.length; i++) {
            details.findViewById(cards[i]).performClick();
            // Each click opens a chooser wrapping an ACTION_SEND aimed at that app, and the stream
            // is a content Uri from the app's own provider authority.
            Intent chooser = shadowOf(details).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            assertEquals("com.zenroro.biremoji.provider", stream.getAuthority());
        }
        // Sharing first copies the chosen sticker byte for byte under sticker/ in the external
        // files directory.
        File copy = new File(details.getExternalFilesDir(null), "sticker/love/01.png");
        assertArrayEquals(DataTest.asset("love/01.png"), Files.readAllBytes(copy.toPath()));
        // A sticker whose file is missing from the pack folder shares nothing, and the screen stays.
        details.stickerBean.getStickerBeans().set(details.position, new Bean("missing.png", Collections.emptyList()));
        details.findViewById(R.id.whatsappCard).performClick();
        // The loop already took the three choosers, so null here means this click started nothing.
        assertNull(shadowOf(details).getNextStartedActivity());

        details.findViewById(R.id.backButton).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void stickerScreenOffersThePackToWhatsApp() throws Exception {
        // Pack 4 is the one whose id is "sticker3" and whose name is "Sticker3".
        StickerActivity screen = Robolectric.buildActivity(StickerActivity.class, withPack(StickerActivity.class, "list", 4)).setup().get();
        RecyclerView grid = screen.findViewById(R.id.stickerRecycler);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getAdapter().getItemCount());

        // The add button asks WhatsApp to enable the pack and passes the id, name and provider
        // authority it needs to query the pack.
        screen.findViewById(R.id.addButton).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("sticker3", add.getStringExtra("sticker_pack_id"));
        assertEquals("Sticker3", add.getStringExtra("sticker_pack_name"));
        assertEquals(LoveStickerProvider.AUTHORITY, add.getStringExtra("sticker_pack_authority"));

        // The info view opens an ACTION_VIEW intent and, unlike the back button, leaves the screen
        // open.
        screen.findViewById(R.id.infoView).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
