package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a two-argument action and two ints so it can run later with no arguments.
 */
public final class DeferredIntPairAction implements Function0 {
    private Function2 action;
    private int first;
    private int second;

    @Override
    public final Object invoke() {
        Function2 action = this.action;
        int first = this.first;
        int second = this.second;
        // The ints are boxed to Integer when passed to the Function2.
        action.invoke(first, second);
        return Unit.INSTANCE;
    }

    public DeferredIntPairAction(Function2 action, int first, int second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
