package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Passes one list element, chosen by a fixed index, to a callback.
 */
public final class ListItemCallbackAction implements Function0 {
    // The callback to execute with the list item
    private Function1 callback;

    // The list to retrieve an item from
    private ImmutableList items;

    // The index of the item in the list
    private int index;

    @Override
    public final Object invoke() {
        // Get the item at the specified index and pass it to the callback
        ImmutableList list = this.items;
        int itemIndex = this.index;
        // The element is looked up when the action runs, not when it is built, so an index that is
        // out of range at that moment fails then.
        this.callback.invoke(list.get(itemIndex));
        return Unit.INSTANCE; // Return Unit to satisfy Function0's contract
    }

    // Constructor initializing the callback, list, and index
    public ListItemCallbackAction(Function1 callback, ImmutableList items, int index) {
        this.callback = callback;
        this.items = items;
        this.index = index;
    }
}
