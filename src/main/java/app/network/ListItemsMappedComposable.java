/*
 * Stores a list, a one-argument transform and a flags word; invoke passes them to listItemsMapped
 * with the Composer from its first argument, placed last, and returns its result. The second
 * argument goes unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemsMappedComposable implements Function2 {
    private List items;
    private Function1 transform;
    private int changed;

    public ListItemsMappedComposable(List items, Function1 transform, int changed) {
        this.items = items;
        this.transform = transform;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        List list = this.items;
        Function1 transform = this.transform;
        int changed = this.changed;
        return CategoryHistoryKt.listItemsMapped(list, transform, changed, (Composer) o1);
    }
}
