/*
 * Stand-in for the outside image-loading library: options of one request.
 */
package request;

import keys.Key;

public class RequestOptions {
    public Key signature;

    public RequestOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }
}
