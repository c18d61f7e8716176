/*
 * Moves the splash on when run. It builds a fresh kind-3 ScreenCallback on the splash, and that
 * callback's run starts HomeActivity and finishes the splash.
 */
package loader;

import com.zenroro.biremoji.activity.ScreenCallback;

import com.zenroro.biremoji.activity.SplashActivity;

/**
 * The splash's delayed step outside the consent countries: it goes on to the home screen.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final SplashActivity splash;

    public DelayedAction(int kind, SplashActivity splash) {
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public void run() {
        new ScreenCallback(splash, 3).run();
    }
}
