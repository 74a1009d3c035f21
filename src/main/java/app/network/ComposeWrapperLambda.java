/*
 * Replays a BottomSheet call with the stored dismiss and action callbacks, flags and mode, taking
 * the Composer from invoke's first argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeWrapperLambda implements kotlin.jvm.functions.Function2 {
    private Function0 onDismiss;
    private Function0 onAction;
    private int changed;
    private int mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changed value, with bit 0 set so that 0 becomes 1, goes through
        // updateChangedFlags. The changed argument handed to invoke plays no part.
        BottomSheetKt.BottomSheet(this.onDismiss, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mode
        );
        return Unit.INSTANCE;
    }

    public ComposeWrapperLambda(Function0 onDismiss, Function0 onAction, int changed, int mode) {
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
        this.mode = mode;
    }
}
