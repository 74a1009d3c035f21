/*
 * Stores a list, an action called emptyContent and a flags word; invoke hands them to listItems
 * with the Composer from its first argument, placed last, and returns listItems' result. The
 * second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemsComposable implements Function2 {
    private List items;
    private Function0 emptyContent;
    private int changed;

    public ListItemsComposable(List items, Function0 emptyContent, int changed) {
        this.items = items;
        this.emptyContent = emptyContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        List list = this.items;
        Function0 emptyContent = this.emptyContent;
        int changed = this.changed;
        return CategoryHistoryKt.listItems(list, emptyContent, changed, (Composer) o1);
    }
}
