/*
 * Stand-in for the ad service: its error log.
 */
package adlog;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
