/*
 * Two no-argument callbacks, onStart and onStop, which an implementer fills in to react to start
 * and stop events.
 */
package app.network;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
