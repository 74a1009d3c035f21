/*
 * Composable lambda that packs the captured activity, a captured index and the Composer into an
 * array and routes them through JoinStep3CEOAddFileActivity.dispatch, casting the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda8 implements Function2 {
    private JoinStep3CEOAddFileActivity joinStep;
    private int index;

    public SheetContentLambda8(JoinStep3CEOAddFileActivity joinStep, int index) {
        this.joinStep = joinStep;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Object[] args = new Object[3];
        args[0] = this.joinStep;
        int index = this.index;
        Composer composer = (Composer) composerObj;
        // The index is autoboxed to Integer here, so the array holds the activity, the index and
        // the composer in that order.
        args[1] = index;
        args[2] = composer;
        // The first token is taken before the others and passed last.
        int firstToken = DispatchToken.value();
        // The changed mask passed to invoke is never read, so it does not affect this call.
        return (Unit) JoinStep3CEOAddFileActivity.dispatch(DispatchToken.value(), DispatchToken.value(), args, 1980446171, DispatchToken.value(), -1980446166, firstToken);
    }
}
