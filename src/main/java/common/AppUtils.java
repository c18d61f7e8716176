/*
 * Static helpers: precondition checks that throw on failure, and the content URIs through which
 * sticker files are read from LoveStickerProvider, either as an image loader model or as a full
 * byte array.
 */
package common;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Looper;

import com.zenroro.biremoji.managers.LoveStickerProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Thread and argument checks, and the provider's addresses of the sticker files.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void checkMainThread(String message) {
        // myLooper returns null on a thread without a looper, so such threads fail the check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static Uri stickerUri(String identifier, String fileName) {
        return new Uri.Builder().scheme("content").authority(LoveStickerProvider.AUTHORITY).appendPath(LoveStickerProvider.STICKER_FILES).appendPath(identifier).appendPath(fileName).build();
    }

    /** The image loader's model for a sticker: the provider's address of its file. */
    public static String join(String identifier, String fileName) {
        return stickerUri(identifier, fileName).toString();
    }

    public static byte[] readStickerBytes(String identifier, String fileName, ContentResolver contentResolver) throws IOException {
        try (InputStream in = contentResolver.openInputStream(stickerUri(identifier, fileName))) {
            // ContentResolver.openInputStream can return null; that case becomes an IOException,
            // so callers see one failure type. A missing file arrives as FileNotFoundException,
            // which is an IOException too.
            if (in == null) {
                throw new IOException("No sticker file " + identifier + "/" + fileName);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read returns -1, writing only the bytes actually read.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
