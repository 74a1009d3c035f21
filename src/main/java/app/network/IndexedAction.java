/*
 * Zero-argument callback that boxes its fixed index as an Integer and passes it to the captured
 * selection function. This lets one selection function serve many rows, each bound to its own
 * index.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function0 {
    private Function1 onSelect;
    private int index;

    @Override
    public final Object invoke() {
        Function1 function1 = this.onSelect;
        int idx = this.index;
        Integer valueOf = Integer.valueOf(idx);
        function1.invoke(valueOf);
        return Unit.INSTANCE;
    }

    public IndexedAction(Function1 onSelect, int index) {
        this.onSelect = onSelect;
        this.index = index;
    }
}
