/*
 * Stores a list, a click action and a flags word; invoke passes them, with the Composer cast from
 * its first argument placed last, to listItemsWithAction and returns that result, ignoring the
 * second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemsActionComposable implements Function2 {
    private List items;
    private Function0 onClick;
    private int changed;

    public ListItemsActionComposable(List items, Function0 onClick, int changed) {
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        List list = this.items;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        return CategoryHistoryKt.listItemsWithAction(list, onClick, changed, (Composer) o1);
    }
}
