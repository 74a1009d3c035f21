/*
 * Zero-argument callback that, when run, passes its stored action and cart item to
 * ComposeDispatch.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {
    private Function1 action;
    private CartItem item;

    public ActionThunk(Function1 action, CartItem item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.action, this.item};
        int valueA = BottomBarCompose.nextValue();
        int valueB = BottomBarCompose.nextValue();
        int valueC = BottomBarCompose.nextValue();
        // The fourth value is drawn here, after valueC, and valueC and valueB go in swapped order;
        // the cast fails unless dispatch returns Unit or null.
        return (Unit) ComposeDispatch.dispatch(args, -1118440019, valueA, 1118440019, BottomBarCompose.nextValue(), valueC, valueB);
    }
}
