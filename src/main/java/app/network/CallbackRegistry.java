/*
 * Stores callables in a HashMap by string key; registering a key again replaces the earlier
 * callable.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallbackRegistry {
    final Map callbacks = new HashMap();

    public final void register(String key, Callable callable) {
        callbacks.put(key, callable);
    }
}
