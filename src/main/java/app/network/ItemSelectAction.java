/*
 * Click handler that sends its captured FilterItems value to onSelect and returns Unit. The item
 * never changes after construction, so each instance always reports the same value.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction implements Function0 {
    private Function1 onSelect;
    private FilterItems item;

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }

    public ItemSelectAction(Function1 onSelect, FilterItems item) {
        this.onSelect = onSelect;
        this.item = item;
    }
}
