/*
 * Stand-in for the ad service: a banner request and what it sends.
 */
package adkit;

public class RequestSpec {
    public Object payload;
}
