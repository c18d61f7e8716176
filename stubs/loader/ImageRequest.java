/*
 * Stand-in for the outside image-loading library: one request. A resource id is set as it is; a
 * Uri, or a String naming one, is opened through the content resolver and decoded.
 */
package loader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import options.DefaultOptions;
import request.RequestOptions;

public class ImageRequest {
    public final ImageLoader loader;
    public final RequestManager requestManager;
    public final Class<?> resourceClass;
    public final Context context;
    public Object model;
    public boolean isModelSet;
    public RequestOptions options;
    public DefaultOptions defaultOptions;

    public ImageRequest(ImageLoader loader, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.loader = loader;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public ImageRequest apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public ImageRequest applyDefault(DefaultOptions defaultOptions) {
        this.defaultOptions = defaultOptions;
        return this;
    }

    /**
     * This ignores options and defaultOptions, so a signature set through apply() changes nothing,
     * unlike the real library, where it keys the cache.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("ImageLoader", "Cannot load " + uri, e);
            view.setImageDrawable(null);
        }
    }
}
