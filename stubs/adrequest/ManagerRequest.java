/*
 * Stand-in for the ad service: a banner request made by its builder.
 */
package adrequest;

import adkit.RequestSpec;

public final class ManagerRequest extends RequestSpec {
    public ManagerRequest(ManagerRequestBuilder builder) {
        this.payload = builder;
    }
}
