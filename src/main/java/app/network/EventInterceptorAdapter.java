/*
 * Passes each intercepted event unchanged to the wrapped EventHandler.
 */
package app.network;

import android.os.Bundle;

final class EventInterceptorAdapter extends EventCallbackBase {
    private final EventHandler eventHandler;

    EventInterceptorAdapter(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.eventHandler.handleEvent(origin, name, params, timestamp);
    }

    @Override
    public final int getId() {
        // Uses the handler's identity hash, so adapters wrapping the same handler share an id.
        return System.identityHashCode(this.eventHandler);
    }
}
