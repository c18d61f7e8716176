/*
 * Stand-in for the ad SDK's internal futures helper: a future that is already done.
 */
package futures;

import async.PendingResult;

public final class ImmediateFutures {
    public static <V> PendingResult<V> of(V value) {
        PendingResult<V> result = new PendingResult<>();
        result.complete(value);
        return result;
    }
}
