/*
 * Wraps the captured RecentGoodsFragment in a one-argument Kotlin callback that passes each
 * Integer it receives, with the fragment, to RecentGoodsFragment's static dispatch method and
 * returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1<Int, Unit> — category change lambda
 */
public final class CategoryChangeLambda implements Function1 {
    private RecentGoodsFragment f;

    public CategoryChangeLambda(RecentGoodsFragment f) {
        this.f = f;
    }

    @Override
    public final Object invoke(Object p) {
        Integer i = (Integer) p;
        // Four keys are drawn in all: this one fills the fourth argument, and the others are
        // fetched inline in the order written.
        int first = BottomSheetToggleAction.dispatchKey();
        return (Unit) RecentGoodsFragment.dispatch(
            new Object[]{f, i}, BottomSheetToggleAction.dispatchKey(), 1851773716, first, BottomSheetToggleAction.dispatchKey(), BottomSheetToggleAction.dispatchKey(), -1851773715
        );
    }
}
