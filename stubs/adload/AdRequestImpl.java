/*
 * Stand-in for the ad service: an interstitial request made by its builder.
 */
package adload;

import adbase.BaseAdRequest;

public final class AdRequestImpl extends BaseAdRequest {
    public AdRequestImpl(AdRequestBuilder builder) {
        this.params = builder;
    }
}
