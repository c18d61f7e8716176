/*
 * Stand-in for the ad SDK's internal string helper: joins three strings.
 */
package androidx.appcompat.widget;

public final class b_2 {
    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
