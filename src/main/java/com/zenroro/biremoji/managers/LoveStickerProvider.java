/*
 * Answers read-only requests about the sticker packs in assets/contents.json. onCreate registers
 * three URI patterns. query parses the file once and builds in-memory cursors for either the pack
 * list or one pack's stickers. openAssetFile hands out the raw asset file for a sticker, and
 * getType reports MIME types for the same patterns; insert, delete and update always throw.
 */
package com.zenroro.biremoji.managers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Scanner;

/**
 * Serves the sticker packs listed in assets/contents.json: all packs at PACKS_URI, the stickers of
 * one pack at stickers/&lt;identifier&gt;, and each sticker or tray file, read from
 * assets/&lt;identifier&gt;/&lt;file&gt;, at stickers_asset/&lt;identifier&gt;/&lt;file&gt;.
 */
public class LoveStickerProvider extends ContentProvider {
    public static final String AUTHORITY = "com.zenroro.biremoji.managers.LoveStickerProvider";
    public static final String STICKER_FILES = "stickers_asset";
    public static final Uri PACKS_URI = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("metadata").build();
    /**
     * The column order must match the value order of each row that query's PACKS case adds, since
     * MatrixCursor.addRow takes its values by position.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers"};
    private static final int PACKS = 1;
    private static final int STICKERS = 2;
    private static final int STICKER_FILE = 3;
    /**
     * The patterns are added in onCreate, which runs before any query can arrive.
     */
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * The parsed contents.json, cached on first use and kept for the provider's lifetime.
     */
    private JSONObject contents;

    @Override
    public boolean onCreate() {
        matcher.addURI(AUTHORITY, "metadata", PACKS);
        // Each * matches exactly one path segment, so stickers/love matches but stickers/love/x
        // does not.
        matcher.addURI(AUTHORITY, "stickers/*", STICKERS);
        matcher.addURI(AUTHORITY, STICKER_FILES + "/*/*", STICKER_FILE);
        return true;
    }

    /**
     * Synchronized so that concurrent first queries parse the file only once and all see the same
     * object. A read failure becomes IllegalStateException; a parse failure stays a JSONException
     * for the caller.
     */
    private synchronized JSONObject contents() throws JSONException {
        if (contents == null) {
            try (InputStream in = getContext().getAssets().open("contents.json")) {
                // The \\A delimiter makes the scanner return the whole stream as a single token,
                // so next() yields the full file text.
                contents = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException e) {
                throw new IllegalStateException("contents.json could not be read", e);
            }
        }
        return contents;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            JSONObject all = contents();
            JSONArray packs = all.getJSONArray("sticker_packs");
            switch (matcher.match(uri)) {
                case PACKS: {
                    MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
                    for (int i = 0; i < packs.length(); i++) {
                        JSONObject pack = packs.getJSONObject(i);
                        // Links, contacts and the cache flag may be left out: they read as "" and false.
                        cursor.addRow(new Object[]{pack.getString("identifier"), pack.getString("name"), pack.getString("publisher"), pack.getString("tray_image_file"), all.optString("android_play_store_link"), all.optString("ios_app_download_link"), pack.optString("publisher_email"), pack.optString("publisher_website"), pack.optString("privacy_policy_website"), pack.optString("license_agreement_website"), pack.getString("image_data_version"), pack.optBoolean("avoid_cache") ? 1 : 0});
                    }
                    return cursor;
                }
                case STICKERS: {
                    MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                    // An unknown identifier gives an empty cursor.
                    for (int i = 0; i < packs.length(); i++) {
                        JSONObject pack = packs.getJSONObject(i);
                        // Compares against the last path segment, for example love for
                        // stickers/love; every pack with that identifier contributes its rows.
                        if (!pack.getString("identifier").equals(uri.getLastPathSegment())) {
                            continue;
                        }
                        JSONArray stickers = pack.getJSONArray("stickers");
                        for (int j = 0; j < stickers.length(); j++) {
                            JSONObject sticker = stickers.getJSONObject(j);
                            JSONArray emojis = sticker.getJSONArray("emojis");
                            StringBuilder joined = new StringBuilder();
                            for (int k = 0; k < emojis.length(); k++) {
                                // Joins the emojis with commas and no spaces, so ["❤","😍"] becomes
                                // ❤,😍.
                                joined.append(k == 0 ? "" : ",").append(emojis.getString(k));
                            }
                            cursor.addRow(new Object[]{sticker.getString("image_file"), joined.toString()});
                        }
                    }
                    return cursor;
                }
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
        } catch (JSONException e) {
            // A malformed file fails the whole query here rather than returning partial rows.
            throw new IllegalStateException("contents.json is malformed", e);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != STICKER_FILE) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        try {
            // The segments are [stickers_asset, identifier, file], so stickers_asset/rose/02.png
            // opens the asset rose/02.png. openFd works only for assets stored uncompressed; its
            // IOException, like that for a missing file, becomes FileNotFoundException.
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException(uri + ": " + e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case PACKS:
            case STICKERS:
                // Gives vnd.android.cursor.dir/vnd.<AUTHORITY>.metadata for the pack list and
                // vnd.android.cursor.dir/vnd.<AUTHORITY>.stickers for a pack's stickers, taking
                // the last part from the first path segment.
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + uri.getPathSegments().get(0);
            case STICKER_FILE:
                // Guessed from the file extension, for example image/png for 01.png; null when the
                // extension is unknown.
                return URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The sticker packs are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The sticker packs are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The sticker packs are read-only");
    }
}
