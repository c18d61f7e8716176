/*
 * Reads sticker packs from the app's content provider on a background thread and fills the home
 * screen's two recent rows with their images. doInBackground builds a StickerDataBean per pack
 * row, then queries each pack's stickers, splitting their emoji lists and recording each file's
 * byte size. It returns a pair holding either an error message or the pack list. onPostExecute
 * stores that list in the activity's beans field and loads four images from each of the packs at
 * positions 5 and 6. A cleared activity reference yields an error pair in the background step and
 * skips the UI step.
 */
package app.home;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zenroro.biremoji.R;
import com.zenroro.biremoji.activity.HomeActivity;
import com.zenroro.biremoji.entity.Bean;
import com.zenroro.biremoji.entity.StickerDataBean;
import com.zenroro.biremoji.managers.LoveStickerProvider;

import common.AppUtils;

import loader.ImageLoader;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import options.DefaultOptions;

public final class StickerPackLoader extends AsyncTask<Void, Void, Pair<String, ArrayList<StickerDataBean>>> {
    /**
     * Held weakly so a running task does not keep a finished HomeActivity alive; each step
     * re-reads the reference and checks it for null.
     */
    public final WeakReference<Context> contextWeakReference;

    public StickerPackLoader(HomeActivity context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    @Override // android.os.AsyncTask
    public final Pair<String, ArrayList<StickerDataBean>> doInBackground(Void[] params) {
        Pair<String, ArrayList<StickerDataBean>> pair;
        Context context = this.contextWeakReference.get();
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor packCursor = contentResolver.query(LoveStickerProvider.PACKS_URI, null, null, null, null);
            HashSet identifiers = new HashSet();
            ArrayList<StickerDataBean> packs = new ArrayList<>();
            packCursor.moveToFirst();
            do {
                String identifier = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_identifier"));
                String name = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_name"));
                String publisher = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_publisher"));
                String trayImage = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_icon"));
                String playStoreLink = packCursor.getString(packCursor.getColumnIndexOrThrow("android_play_store_link"));
                String iosAppLink = packCursor.getString(packCursor.getColumnIndexOrThrow("ios_app_download_link"));
                String publisherEmail = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_publisher_email"));
                String publisherWebsite = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_publisher_website"));
                String privacyPolicyWebsite = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_privacy_policy_website"));
                String licenseAgreementWebsite = packCursor.getString(packCursor.getColumnIndexOrThrow("sticker_pack_license_agreement_website"));
                String imageDataVersion = packCursor.getString(packCursor.getColumnIndexOrThrow("image_data_version"));
                boolean avoidCache = true;
                // A stored value of 1 or more leaves avoidCache true; 0 or a negative value sets
                // it to false.
                if (packCursor.getShort(packCursor.getColumnIndexOrThrow("whatsapp_will_not_cache_stickers")) <= 0) {
                    avoidCache = false;
                }
                StickerDataBean stickerDataBean = new StickerDataBean(identifier, name, publisher, trayImage, publisherEmail, publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite, imageDataVersion, avoidCache);
                stickerDataBean.setAndroidPlayStoreLink(playStoreLink);
                stickerDataBean.setIosAppStoreLink(iosAppLink);
                packs.add(stickerDataBean);
            } while (packCursor.moveToNext());
            packCursor.close();
            Iterator<StickerDataBean> iterator = packs.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                StickerDataBean pack = iterator.next();
                if (identifiers.contains(pack.identifier)) {
                    continue;
                }
                identifiers.add(pack.identifier);
            }
            for (StickerDataBean loadedPack : packs) {
                Uri.Builder builder = new Uri.Builder().scheme("content").authority("com.zenroro.biremoji.managers.LoveStickerProvider").appendPath("stickers");
                String packIdentifier = loadedPack.identifier;
                Cursor stickerCursor = contentResolver.query(builder.appendPath(packIdentifier).build(), new String[]{"sticker_file_name", "sticker_emoji"}, null, null, null);
                ArrayList<Bean> stickers = new ArrayList<>();
                // A null cursor, or one with no rows, leaves the pack with an empty sticker list;
                // any non-null cursor is still closed below.
                if (stickerCursor != null && stickerCursor.getCount() > 0) {
                    stickerCursor.moveToFirst();
                    do {
                        String fileName = stickerCursor.getString(stickerCursor.getColumnIndexOrThrow("sticker_file_name"));
                        String emojis = stickerCursor.getString(stickerCursor.getColumnIndexOrThrow("sticker_emoji"));
                        // No trimming is done, so a value such as "a, b" yields the items "a" and
                        // " b".
                        String[] emojiParts = emojis.split(",");
                        Bean bean = new Bean(fileName, Arrays.asList(emojiParts));
                        stickers.add(bean);
                    } while (stickerCursor.moveToNext());
                }
                if (stickerCursor != null) {
                    stickerCursor.close();
                }
                for (Bean sticker : stickers) {
                    try {
                        // The size is the length of the bytes read for the sticker file. If
                        // reading throws IOException or IllegalArgumentException, the size is left
                        // unchanged and the loop moves on to the next sticker.
                        sticker.setSize(AppUtils.readStickerBytes(loadedPack.identifier, sticker.imageFileName, contentResolver).length);
                    } catch (IOException | IllegalArgumentException ignored) {
                    }
                }
                loadedPack.setStickerBeans(stickers);
            }
            // An empty pack list becomes a message with null data; otherwise the message is null,
            // so the caller tells the two cases apart by which element is set.
            pair = packs.size() == 0 ? new Pair<>("could not find any packs", null) : new Pair<>(null, packs);
        } else {
            // Reached when the activity had already been collected before the background step ran.
            pair = new Pair<>("could not fetch sticker packs", null);
        }
        return pair;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Pair<String, ArrayList<StickerDataBean>> result) {
        // Runs on the UI thread after doInBackground. The cast holds because the constructor only
        // accepts a HomeActivity.
        HomeActivity activity = (HomeActivity) contextWeakReference.get();
        if (activity != null) {
            // Stores the pack list, which is null whenever the background step produced a message.
            activity.beans = result.second;
            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout linearLayout = activity.findViewById(R.id.recently);
            linearLayout.removeAllViews();
            // Four thumbnails are added, and each one after the first gets a 12 dp left margin
            // converted to px with +0.5 rounding. For example, density 2.625 gives (int)(31.5 +
            // 0.5) = 32 px.
            for (int i = 0; i < 4; i++) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.stickerview, linearLayout, false);
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                    layoutParams.setMargins((int) ((12.0f * activity.getResources().getDisplayMetrics().density) + 0.5f), 0, 0, 0);
                    imageView.setLayoutParams(layoutParams);
                }
                // This row shows the first four stickers of the pack at list position 5. The list
                // therefore needs at least six packs and that pack at least four stickers, or get
                // throws IndexOutOfBoundsException.
                StickerDataBean stickerDataBean = activity.beans.get(5);
                ImageLoader.with(activity).get(activity).load(AppUtils.stickerUri(stickerDataBean.identifier, stickerDataBean.getStickerBeans().get(i).imageFileName)).applyDefault(DefaultOptions.DEFAULT).into(imageView);
                linearLayout.addView(imageView);
            }
            LinearLayout linearLayout2 = activity.findViewById(R.id.recently_gif);
            linearLayout2.removeAllViews();
            for (int i2 = 0; i2 < 4; i2++) {
                // Each item in the GIF row is a CardView whose first child is the ImageView that
                // receives the image.
                CardView cardView = (CardView) inflater.inflate(R.layout.empty_list_item, linearLayout, false);
                if (i2 != 0) {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(cardView.getLayoutParams());
                    layoutParams2.setMargins((int) ((12.0f * activity.getResources().getDisplayMetrics().density) + 0.5f), 0, 0, 0);
                    cardView.setLayoutParams(layoutParams2);
                }
                ImageView imageView2 = (ImageView) cardView.getChildAt(0);
                // This row draws the first four stickers of the pack at position 6, under the same
                // size requirements as the row above.
                StickerDataBean stickerDataBean2 = activity.beans.get(6);
                Bean stickerBean = stickerDataBean2.getStickerBeans().get(i2);
                ImageLoader.with(activity).get(activity).load(AppUtils.stickerUri(stickerDataBean2.identifier, stickerBean.imageFileName)).applyDefault(DefaultOptions.DEFAULT).into(imageView2);
                linearLayout2.addView(cardView);
            }
        }
    }
}
