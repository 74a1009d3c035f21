/*
 * Replays ItemTitle with a stored flags value when invoked with a Composer, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsComposable implements Function2 {
    private int flags;
    @Override
    public final Object invoke(Object o1, Object o2) {
        // Bit 0 is forced on, so flags 0 becomes 1 before updateChangedFlags.
        int flagsCombined = this.flags | 1;
        ItemTitleKt.ItemTitle((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(flagsCombined));
        return Unit.INSTANCE;
    }
    public FlagsComposable(int flags) {
        this.flags = flags;
    }
}
