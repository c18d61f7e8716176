/*
 * Stand-in for the consent service: whether consent was asked, and the handler that asks.
 */
package common;

import com.google.android.gms.internal.ads.qe;

public final class ConsentManager {
    public final Object lock = new Object();
    public boolean consentRequested;
    public final qe requestHandler = new qe();
}
