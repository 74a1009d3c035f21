package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Looks up the item at the given index and passes it with the index to the action.
public final class IndexedItemInvoker implements Function1 {

    private Function2 action;

    private ImmutableList items;

    @Override
    public final Object invoke(Object obj) {
        ImmutableList itemList3 = this.items;
        Function2 function2 = this.action;
        int intValue = ((Integer) obj).intValue();
        // The action receives the item first and the index second, both from the same index value.
        function2.invoke(itemList3.get(intValue), Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }

    public IndexedItemInvoker(ImmutableList itemList3, Function2 function2) {
        this.items = itemList3;
        this.action = function2;
    }
}
