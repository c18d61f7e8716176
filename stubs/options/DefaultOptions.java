/*
 * Stand-in for the outside image-loading library: its default request options.
 */
package options;

public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
