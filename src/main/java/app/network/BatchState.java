/*
 * Tracks the progress of one batch for a Dispatcher: an insertion-ordered entry map, a counter,
 * the dispatcher itself and a tag.
 */
package app.network;

import java.util.LinkedHashMap;
import java.util.Objects;

final class BatchState {
    final LinkedHashMap entries;
    int count;
    Dispatcher dispatcher;
    final Object tag;

    final boolean isComplete() {
        // The batch is complete only when no entries remain and count is one past the group size.
        // For a group of size 3, count must reach 4.
        return this.entries.isEmpty() && this.count == this.dispatcher.group.size + 1;
    }

    BatchState(Dispatcher dispatcher, Object tag) {
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
        this.entries = new LinkedHashMap();
        this.tag = tag;
    }
}
