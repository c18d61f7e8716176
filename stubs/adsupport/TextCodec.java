/*
 * Stand-in for the ad service's string decoding: the string is handed on unchanged.
 */
package adsupport;

public final class TextCodec {
    public static String decode(String text) {
        return text;
    }
}
