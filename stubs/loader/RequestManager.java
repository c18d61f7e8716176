/*
 * Stand-in for the outside image-loading library: starts requests for one activity.
 */
package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class RequestManager {
    public final ImageLoader loader;
    public final Context context;

    public RequestManager(ImageLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    /**
     * Only String and Uri models load here; the real manager accepts more types.
     */
    private ImageRequest request(Object model) {
        ImageRequest request = new ImageRequest(loader, this, Drawable.class, context);
        request.model = model;
        request.isModelSet = true;
        return request;
    }

    public ImageRequest load(String model) {
        return request(model);
    }

    public ImageRequest load(Uri model) {
        return request(model);
    }
}
