/*
 * Stand-in for the ad service: its registry of flags; each flag reads as its default value.
 */
package adclient;

import com.google.android.gms.internal.ads.ke;

public final class ClientRegistry {
    public static final class Flags {
        public Object read(ke flag) {
            return flag.defaultValue;
        }
    }

    public static final ClientRegistry instance = new ClientRegistry();
    public final Flags flags = new Flags();
}
