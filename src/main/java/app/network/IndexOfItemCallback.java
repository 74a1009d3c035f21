/*
 * Passes the position of an item, looked up in a list when the callback runs, to onSelected.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexOfItemCallback implements Function0 {
    private Function1 onSelected;
    private List items;
    private ListViewType item;

    @Override
    public final Object invoke() {
        // indexOf matches by equals, returns the first match, or -1 when the item is absent.
        onSelected.invoke(items.indexOf(item));
        return Unit.INSTANCE;
    }

    public IndexOfItemCallback(Function1 onSelected, List items, ListViewType item) {
        this.onSelected = onSelected;
        this.items = items;
        this.item = item;
    }
}
