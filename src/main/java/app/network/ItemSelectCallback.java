/*
 * Zero-argument callback: it hands the captured ColorItem to the captured onSelect function and
 * returns Unit, discarding whatever onSelect returns.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectCallback implements Function0 {
    public ItemSelectCallback(Function1 onSelect, ColorItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }

    private Function1 onSelect;
    private ColorItem item;
}
