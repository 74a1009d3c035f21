/*
 * Captures a long value and a Modifier and replays PayListTotalPrice.TotalPrice with them whenever
 * invoked with a Composer. The long is passed unchanged as the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTimestampContent implements Function2 {
    private long timestamp;
    private Modifier modifier;
    private int changedFlags;
    private int flags;

    /**
     * changedObj is ignored. changedFlags gets bit 0 set and goes through updateChangedFlags,
     * while flags is passed last without change.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // All passed initializer parameters serve as the parameters for the target Composable function.
        PayListTotalPrice.TotalPrice(this.timestamp, this.modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ComposableTimestampContent(long timestamp, Modifier modifier, int changedFlags, int flags) {
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
