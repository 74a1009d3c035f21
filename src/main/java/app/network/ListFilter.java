/*
 * Predicate over a whole list, applied by ListenerDispatcher2 to an update's items.
 */
package app.network;

import java.util.List;

public interface ListFilter {
    boolean matches(List list);
}
