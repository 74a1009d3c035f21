/*
 * Implements a no-argument function like the one above but with its own constants. The first two
 * nextValue draws fill the third and seventh arguments, and the two later draws, taken in argument
 * order, fill the first and sixth.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredPullDispatch implements Function0 {
    @Override
    public Object invoke() {
        Object[] args = new Object[0];
        int first = BottomSheetToggleAction.nextValue();
        int second = BottomSheetToggleAction.nextValue();
        return (Unit) ListContentHelper.dispatch(BottomSheetToggleAction.nextValue(), -367788223, first, 367788224,
                args, BottomSheetToggleAction.nextValue(), second);
    }
}
