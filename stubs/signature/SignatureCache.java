/*
 * Stand-in for the outside image-loading library: the version keys, by package name.
 */
package signature;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
}
