/*
 * When run, hands control to the ScreenCallback it was built with; that callback's run always
 * starts HomeActivity and finishes its own activity, whatever its kind, so this listener ends the
 * screen it was created on.
 */
package callbacks;

import android.app.Activity;

import com.zenroro.biremoji.activity.ScreenCallback;

import startup.AdsInitializer;

/**
 * The consent request's success listener: the consent information is up to date, so the splash
 * goes on.
 */
public final class ConsentListener implements Runnable {
    public final AdsInitializer initializer;
    public final Activity activity;
    public final ScreenCallback onDone;
    public final int kind;

    public ConsentListener(AdsInitializer initializer, Activity activity, ScreenCallback onDone, int kind) {
        this.initializer = initializer;
        this.activity = activity;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public void run() {
        onDone.run();
    }
}
