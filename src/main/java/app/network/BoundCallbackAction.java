/*
 * Zero-argument action that, when run, passes the stored item to the stored selection callback and
 * returns Unit, so a click can report which item it came from.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundCallbackAction implements Function0 {
    private Function1 onSelect;
    private FilterItem item;

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }

    public BoundCallbackAction(Function1 onSelect, FilterItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }
}
