/*
 * Restart block that calls ReturnDate again with the saved long argument and flags when that
 * composable must recompose.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongArgComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer argument is used. The change mask gets its lowest bit set, so the
        // rerun is forced rather than skipped.
        ReturnDateKt.ReturnDate(
            this.argument,
            (Composer) p1,
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.flags
        );
        return Unit.INSTANCE;
    }

    private final long argument;

    private final int changed;

    private final int flags;

    public LongArgComposableLambda(long param, int param1, int param2) {
        this.argument = param;
        this.changed = param1;
        this.flags = param2;
    }
}
