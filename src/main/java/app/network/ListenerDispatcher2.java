/*
 * Observer that runs each update's items through every registered ListFilter and calls the match
 * callback once if any filter accepts them; errors are ignored.
 */
package app.network;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

final class ListenerDispatcher2 implements UpdateObserver {
    private final MatchCallback callback;
    final FilterRegistry listeners;

    ListenerDispatcher2(FilterRegistry filters, MatchCallback callback) {
        // filters must be non-null; callback is stored without a check.
        Objects.requireNonNull(filters);
        this.listeners = filters;
        this.callback = callback;
    }

    // Every filter sees the update; the callback fires at most once.
    @Override
    public final void onUpdate(ListUpdate update) {
        boolean notified = false;
        // The cast needs getFilters to return a CopyOnWriteArrayList; its iterator works on a
        // snapshot, so filters added or removed during the loop don't affect it.
        for (ListFilter predicate : (CopyOnWriteArrayList<ListFilter>) this.listeners.getFilters()) {
            // matches is evaluated before the notified test, so later filters still run after a
            // match; swapping the operands would skip them.
            if (predicate.matches(update.getItems()) && !notified) {
                this.callback.onMatch();
                notified = true;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    }
}
