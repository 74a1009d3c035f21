/*
 * Adapts an EventListener to EventCallback by passing each event through unchanged and deriving
 * its id from the wrapped listener.
 */
package app.network;

import android.os.Bundle;

final class EventListenerAdapter extends EventCallback {
    private final EventListener listener;

    EventListenerAdapter(EventListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.listener.onEvent(origin, name, params, timestamp);
    }

    @Override
    public final int getListenerId() {
        // Uses the listener's identity hash, so two adapters around the same listener object
        // report the same id.
        return System.identityHashCode(this.listener);
    }
}
