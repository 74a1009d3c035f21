/*
 * Wraps a one-argument action and one fixed list item as a no-argument callback that runs the
 * action on that item.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker7 implements Function0 {
    private Function1 action;
    private ListViewType item;

    @Override
    public final Object invoke() {
        // The item stored at construction is passed on every call. The action's own result is
        // dropped and Unit is returned instead.
        action.invoke(item);
        return Unit.INSTANCE;
    }

    public ActionInvoker7(Function1 action, ListViewType item) {
        this.action = action;
        this.item = item;
    }
}
