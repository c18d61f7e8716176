/*
 * Holds a Context and a ConsentManager created with each instance. The static instance field is
 * not assigned here, so it stays null until other code sets it.
 */
package startup;

import android.content.Context;

import common.ConsentManager;

/**
 * Holds the consent manager that the splash asks before ads are shown; one per process.
 */
public final class AdsInitializer {
    public static AdsInitializer instance;
    public final Context context;
    public final ConsentManager consentManager = new ConsentManager();

    public AdsInitializer(Context context) {
        this.context = context;
    }
}
