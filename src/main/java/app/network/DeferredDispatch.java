/*
 * Implements a no-argument function that draws four values from BottomSheetToggleAction.nextValue
 * and forwards them, with fixed constants and an empty argument array, to
 * ListContentHelper.dispatch. Arguments are evaluated left to right, so the third draw becomes the
 * first argument and the fourth draw becomes the sixth.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredDispatch implements Function0 {
    @Override
    public Object invoke() {
        Object[] args = new Object[0];
        int first = BottomSheetToggleAction.nextValue();
        int second = BottomSheetToggleAction.nextValue();
        // The cast to Unit throws ClassCastException if dispatch returns any other type.
        return (Unit) ListContentHelper.dispatch(BottomSheetToggleAction.nextValue(), 1771892052, first, -1771892042,
                args, BottomSheetToggleAction.nextValue(), second);
    }
}
