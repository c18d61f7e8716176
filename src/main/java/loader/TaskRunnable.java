/*
 * When run, simply calls the ScreenCallback it holds, which starts HomeActivity and finishes its
 * activity. The failure path therefore ends the same way as ConsentListener's success path.
 */
package loader;

import com.zenroro.biremoji.activity.ScreenCallback;

import startup.AdsInitializer;

/**
 * The consent request's failure listener: the splash goes on without consent.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AdsInitializer initializer;
    public final ScreenCallback onDone;

    public TaskRunnable(int kind, AdsInitializer initializer, ScreenCallback onDone) {
        this.kind = kind;
        this.initializer = initializer;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        onDone.run();
    }
}
