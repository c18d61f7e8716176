/*
 * Stand-in for the outside image-loading library: a small working loader that puts a model into an
 * ImageView at once, on the calling thread, with Android's own decoding. No cache.
 */
package loader;

import android.app.Activity;
import android.content.Context;

public final class ImageLoader {
    public final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context.getApplicationContext());
    }

    public RequestManager get(Activity activity) {
        return new RequestManager(this, activity);
    }
}
