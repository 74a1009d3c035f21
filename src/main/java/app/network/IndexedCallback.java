/*
 * Has the same shape as IndexCallback. The index captured at construction goes to onIndex on each
 * invoke, and Unit is returned no matter what onIndex returns.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    private Function1 onIndex;
    private int index;

    public IndexedCallback(Function1 onIndex, int index) {
        this.onIndex = onIndex;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onIndex.invoke(this.index);
        return Unit.INSTANCE;
    }
}
