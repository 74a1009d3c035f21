/*
 * Binds one fixed index to an item-click callback, so a list row can pass on a no-argument action
 * that calls onClick with its own index, boxed to Integer, and then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedClickAction implements Function0 {
    private int index;
    private Function1 onClick;

    public IndexedClickAction(Function1 onClick, int index) {
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.index);
        return Unit.INSTANCE;
    }
}
