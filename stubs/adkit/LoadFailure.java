/*
 * Stand-in for the ad service: why an ad did not load.
 */
package adkit;

public class LoadFailure {
}
