package app.network;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Supplies the list size plus an offset, computed again each time it is invoked.
 */
public final class ListSizeAction implements Function0 {
    // The list whose size will be used in the calculation
    private ImmutableList items;

    // The integer offset to add to the list size
    private int offset;

    @Override
    public final Object invoke() {
        // Return the sum of the list’s size and the offset
        return Integer.valueOf(items.size() + offset);
    }

    // Primary constructor initializing the list and offset values
    public ListSizeAction(ImmutableList items, int offset) {
        this.items = items;
        this.offset = offset;
    }
}
