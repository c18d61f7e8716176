/*
 * Stand-in for the ad SDK's internal future type.
 */
package async;

import java.util.concurrent.CompletableFuture;

public class PendingResult<V> extends CompletableFuture<V> {
}
