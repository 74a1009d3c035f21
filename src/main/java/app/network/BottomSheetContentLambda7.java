/*
 * Adapts a two-argument function call to BottomSheetComposables2.composeSheetContent, passing the
 * state-change callback, dismiss callback and flags captured at construction plus the first
 * argument cast to Composer; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda7 implements Function2 {
    private int flags;
    private Function0 onDismiss;
    private Function1 onStateChange;

    public BottomSheetContentLambda7(Function1 function1, Function0 function0, int i) {
        this.onStateChange = function1;
        this.onDismiss = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BottomSheetComposables2.composeSheetContent(this.onStateChange, this.onDismiss, this.flags, (Composer) obj);
    }
}
