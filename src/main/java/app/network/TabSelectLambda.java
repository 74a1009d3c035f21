/*
 * Takes an Integer, unboxes it, and passes it with the captured store menu fragment in an argument
 * array to StoreMenuFragment.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectLambda implements Function1 {

    private StoreMenuFragment fragment;

    public TabSelectLambda(StoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object[] args = new Object[]{fragment, ((Integer) p0).intValue()};
        int k1 = BottomSheetToggleAction.key();
        int k2 = BottomSheetToggleAction.key();
        int k3 = -1758675390;
        int k4 = BottomSheetToggleAction.key();
        int k5 = 1758675390;
        // Besides k1, k2 and k4, a further BottomSheetToggleAction.key() value is drawn inline as
        // the second argument.
        return (Unit) StoreMenuFragment.dispatch(k4, BottomSheetToggleAction.key(), k3, k5, k1, args, k2);
    }
}
