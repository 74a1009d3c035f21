/*
 * Matches an item against the captured category: casts it to CategoryNode, compares both getId()
 * results with ==, and returns the boxed boolean.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ConnectionStateMatcher implements Function1 {
    private CategoryNode category;

    public ConnectionStateMatcher(CategoryNode category) {
        this.category = category;
    }

    @Override public final Object invoke(Object item) {
        return ((CategoryNode)item).getId() == category.getId();
    }
}
