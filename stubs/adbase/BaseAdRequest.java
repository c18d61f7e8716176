/*
 * Stand-in for the ad service: an ad request and the parameters it sends.
 */
package adbase;

public class BaseAdRequest {
    public Object params;
}
