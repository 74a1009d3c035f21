/*
 * Reports on each invoke whether the held list currently contains any element, returning a boxed
 * Boolean.
 */
package app.network;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NonEmptyListCheck2 implements Function0 {
    private List items;

    public NonEmptyListCheck2(List items) {
        this.items = items;
    }

    public final Object invoke() {
        return !((Collection)this.items).isEmpty();
    }
}
