/*
 * Click action bound to one index: each invoke passes the captured index to onSelect. One instance
 * per index turns an index callback into a no-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallbackAction implements Function0 {
    private Function1 onSelect;
    private int index;

    @Override
    public final Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }

    public IndexedCallbackAction(Function1 function1, int n) {
        this.onSelect = function1;
        this.index = n;
    }
}
