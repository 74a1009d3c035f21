/*
 * Binds a two-argument action to a label and a list, so it can run later as a no-argument
 * callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SizeDispatchRunnable implements Function0 {
    private Function2 action;
    private StoreLabel label;
    private ImmutableList items;

    public SizeDispatchRunnable(Function2 action, StoreLabel label, ImmutableList items) {
        this.action = action;
        this.label = label;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // The list's size is read when invoke runs, not at construction: three items at call time
        // pass 3, boxed to Integer.
        this.action.invoke(this.label, this.items.size());
        return Unit.INSTANCE;
    }
}
