/*
 * Stand-in for the outside image-loading library: a cache key made of the app's version.
 */
package signature;

import keys.Key;

public final class PackageVersionSignature implements Key {
    public final String version;

    public PackageVersionSignature(String version) {
        this.version = version;
    }
}
