/*
 * One message waiting in ConnectionQueue, with its own entries map and a countdown of mask groups
 * still to pass. It is delivered only when the map is empty and remaining reaches zero. The queue
 * argument is null-checked but not kept.
 */
package app.network;

import java.util.LinkedHashMap;
import java.util.Objects;

final class QueuedItem {
    final LinkedHashMap entries;
    final Object response;
    int remaining;

    QueuedItem(ConnectionQueue queue, Object response, int remaining) {
        Objects.requireNonNull(queue);
        this.entries = new LinkedHashMap();
        this.response = response;
        this.remaining = remaining;
    }
}
