/*
 * Exposes an integer frame time as a StateFlow and takes a millisecond value through
 * getFrameTimeMillis.
 */
package app.network;

import kotlinx.coroutines.flow.StateFlow;

public interface FrameTimeSource {
    StateFlow<Integer> frameTimeFlow();

    void getFrameTimeMillis(int frameMillis);
}
