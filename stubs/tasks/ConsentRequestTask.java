/*
 * Stand-in for the consent service: asks for the consent information and, with no server to ask,
 * answers "consent info updated" to the success listener.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.internal.ads.qe;

import consent.ConsentCallback;

public final class ConsentRequestTask implements Runnable {
    public final qe handler;
    public final Activity activity;
    public final ConsentCallback callback;
    public final Runnable onUpdated;
    public final Runnable onFailed;
    public final int kind;

    public ConsentRequestTask(qe handler, Activity activity, ConsentCallback callback, Runnable onUpdated, Runnable onFailed, int kind) {
        this.handler = handler;
        this.activity = activity;
        this.callback = callback;
        this.onUpdated = onUpdated;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public void run() {
        onUpdated.run();
    }
}
