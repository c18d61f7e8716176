/*
 * Stand-in for the ad service: builds an interstitial request.
 */
package adload;

public final class AdRequestBuilder {
}
