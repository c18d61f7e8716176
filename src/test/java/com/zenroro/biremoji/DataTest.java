/*
 * Robolectric tests of the sticker data path. LoveStickerProvider is queried through the
 * application's ContentResolver, and HomeActivity is checked after its pack loading finishes.
 * Expected values are compared against raw asset bytes and decoded bitmaps; native graphics mode
 * is needed so that the decoded images hold real pixels.
 */
package com.zenroro.biremoji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zenroro.biremoji.activity.HomeActivity;
import com.zenroro.biremoji.entity.Bean;
import com.zenroro.biremoji.entity.StickerDataBean;
import com.zenroro.biremoji.managers.LoveStickerProvider;

import common.AppUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataTest {
    /**
     * The pack identifiers in contents.json order; the tests expect both the provider and
     * HomeActivity to keep this order.
     */
    static final String[] PACKS = {"love", "emoji", "emoji2", "birthday", "sticker3", "rose", "heart"};

    /** A home screen whose StickerPackLoader has finished. */
    static HomeActivity loadedHome() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Blocks until loadTask finishes, then drains the main looper so that anything posted
        // there runs before the assertions.
        home.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static byte[] asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    /** Whether the view shows the decoded asset, pixel for pixel. */
    static boolean shows(ImageView view, String path) throws Exception {
        // The asset is read twice, once for its bytes and once for their length. The view's
        // drawable must be a BitmapDrawable, or the cast throws ClassCastException.
        Bitmap expected = BitmapFactory.decodeByteArray(asset(path), 0, asset(path).length);
        // sameAs compares the dimensions, the configuration and every pixel.
        return expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void providerAnswersPacksStickersAndFiles() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<String> identifiers = new ArrayList<>();
        try (Cursor packs = resolver.query(LoveStickerProvider.PACKS_URI, null, null, null, null)) {
            while (packs.moveToNext()) {
                identifiers.add(packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
            }
        }
        // List.of keeps order, so this check covers both the set of packs and their sequence.
        assertEquals(List.of(PACKS), identifiers);

        Uri stickers = Uri.parse("content://" + LoveStickerProvider.AUTHORITY + "/stickers/love");
        try (Cursor cursor = resolver.query(stickers, null, null, null, null)) {
            assertEquals(4, cursor.getCount());
            cursor.moveToFirst();
            // The first row of stickers/love is the pack's first sticker, with its emojis joined
            // by the provider into ❤,😍.
            assertEquals("01.png", cursor.getString(0));
            assertEquals("❤,😍", cursor.getString(1));
        }
        // Reads stickers_asset/rose/02.png through openAssetFile and expects exactly the bytes of
        // the asset rose/02.png.
        assertArrayEquals(asset("rose/02.png"), AppUtils.readStickerBytes("rose", "02.png", resolver));

        Uri unknown = Uri.parse("content://" + LoveStickerProvider.AUTHORITY + "/nothing");
        // /nothing matches no pattern, so query throws IllegalArgumentException. A missing file
        // makes openFd fail, which the provider turns into FileNotFoundException.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(FileNotFoundException.class, () -> AppUtils.readStickerBytes("rose", "missing.png", resolver));
    }

    @Test
    public void homeLoadsEveryPackAndFillsThePreviewRows() throws Exception {
        HomeActivity home = loadedHome();
        assertEquals(PACKS.length, home.beans.size());
        for (int i = 0; i < PACKS.length; i++) {
            StickerDataBean pack = home.beans.get(i);
            assertEquals(PACKS[i], pack.identifier);
            assertEquals(4, pack.getStickerBeans().size());
            for (Bean sticker : pack.getStickerBeans()) {
                // Each sticker's size must equal the byte length of its asset.
                assertEquals(asset(PACKS[i] + "/" + sticker.imageFileName).length, sticker.size);
            }
        }
        LinearLayout recently = home.findViewById(R.id.recently);
        LinearLayout recentlyGif = home.findViewById(R.id.recently_gif);
        assertEquals(4, recently.getChildCount());
        assertEquals(4, recentlyGif.getChildCount());
        for (int i = 0; i < 4; i++) {
            // For i = 0, the first recently view must show rose/01.png and the first card in
            // recently_gif must show heart/01.png; each card's image is its first child.
            assertTrue(shows((ImageView) recently.getChildAt(i), "rose/0" + (i + 1) + ".png"));
            assertTrue(shows((ImageView) ((CardView) recentlyGif.getChildAt(i)).getChildAt(0), "heart/0" + (i + 1) + ".png"));
        }
    }
}
