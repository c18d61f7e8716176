/*
 * Stand-in for the ad service: the life cycle of an ad view.
 */
package adbase;

public interface AdController {
    void destroy();

    void pause();

    void resume();
}
