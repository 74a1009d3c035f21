/*
 * Declares a closeable store of events keyed by TransportContext: it checks and counts pending
 * events, tracks each context's next call time, persists events, loads batches, and deletes events
 * or records failures.
 */
package app.network;

import java.io.Closeable;

public interface EventStore extends Closeable {
    boolean hasEvents(TransportContext transportContext);
    long nextCallTime(TransportContext transportContext);
    void recordNextCallTime(TransportContext transportContext, long l);
    int size();

    Iterable<TransportContext> loadActiveContexts();
    Iterable<StoredEvent> loadBatch(TransportContext transportContext);

    StoredEvent persist(TransportContext transportContext, EventContext eventContext);

    void deleteEvents(Iterable<StoredEvent> iterable);
    void recordFailure(Iterable<StoredEvent> iterable);
}
