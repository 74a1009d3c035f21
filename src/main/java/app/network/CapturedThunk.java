/*
 * Turns a one-argument callback into a no-argument Function0. invoke wraps the stored block in a
 * one-element array and passes it to BottomSheetContentKt.invokeBlock along with four ThunkKeys
 * values.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CapturedThunk implements Function0 {
    private Function1 block;

    public CapturedThunk(Function1 onDismiss) {
        this.block = onDismiss;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.block};
        int key = ThunkKeys.nextInt();
        // The first draw, kept as key, goes in the fourth argument slot. The other three are drawn
        // as their argument positions are evaluated.
        return (Unit) BottomSheetContentKt.invokeBlock(-2003984758, ThunkKeys.nextInt(), 2003984760, key, ThunkKeys.nextInt(), args, ThunkKeys.nextInt());
    }

}
