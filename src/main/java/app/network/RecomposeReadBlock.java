/*
 * Two-argument block that re-runs UnsubscribeCompleteAlert with the captured ButtonState and
 * changed mask, using the Composer from its first argument. No defaults mask is captured or
 * passed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeReadBlock implements Function2 {
    private ButtonState state;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ButtonState state = this.state;
        int changed = this.changed;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // Bit 0 of changed is set before updateChangedFlags; for example, 8 becomes 9.
        UnsubscribeCompleteAlertKt.UnsubscribeCompleteAlert(state, p1x, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public RecomposeReadBlock(ButtonState state, int changed) {
        this.state = state;
        this.changed = changed;
    }
}
