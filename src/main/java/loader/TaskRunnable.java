package loader;

import androidx.core.view.inputmethod.a_2;

import startup.AdsInitializer;

/**
 * The consent request's failure listener: the splash goes on without consent.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AdsInitializer initializer;
    public final a_2 onDone;

    public TaskRunnable(int kind, AdsInitializer initializer, a_2 onDone) {
        this.kind = kind;
        this.initializer = initializer;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        onDone.run();
    }
}
