/*
 * Zero-argument callback that casts the captured item to DeliveryGoods and passes its id, boxed as
 * a Long, to onSelect. Any other item type throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction2 implements Function0 {
    private Function1 onSelect;
    private ListViewType item;

    @Override
    public final Object invoke() {
        onSelect.invoke(Long.valueOf(((DeliveryGoods) item).id));
        return Unit.INSTANCE;
    }

    public SelectItemAction2(Function1 onSelect, ListViewType item) {
        this.onSelect = onSelect;
        this.item = item;
    }
}
