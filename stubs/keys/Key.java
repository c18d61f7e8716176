/*
 * Stand-in for the outside image-loading library: a cache key.
 */
package keys;

public interface Key {
}
