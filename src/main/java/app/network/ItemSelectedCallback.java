/*
 * Turns an index into the entry at that position in ExchangeSelectionKind's companion items, then
 * passes that entry to the captured callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectedCallback implements Function1 {
    private Function1 onSelected;

    public ItemSelectedCallback(Function1 onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing the Integer means a null argument fails here, before any lookup.
        int index = ((Integer) p1).intValue();
        ExchangeSelectionKind.Companion companion = ExchangeSelectionKind.Companion;
        Object selected = companion.getItems().get(index);
        onSelected.invoke(selected);
        return Unit.INSTANCE;
    }
}
