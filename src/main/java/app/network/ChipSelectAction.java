/*
 * Zero-argument click handler that passes its stored FilterItem to the stored onSelect callback
 * and returns Unit. Both values are fixed at construction, so one instance always reports the same
 * item.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipSelectAction implements Function0 {
    private Function1 onSelect;
    private FilterItem item;

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }

    public ChipSelectAction(Function1 onSelect, FilterItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }
}
