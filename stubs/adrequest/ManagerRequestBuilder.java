/*
 * Stand-in for the ad service: builds a banner request.
 */
package adrequest;

public final class ManagerRequestBuilder {
}
