/*
 * Replays SoPlusItemView.renderStatus with a stored status and the Composer given to invoke,
 * returning Unit; the second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateFlagsComposable implements Function2 {
    private OrderStatus2 status;
    private int changed;

    public UpdateFlagsComposable(OrderStatus2 status, int changed) {
        this.status = status;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The low bit of changed is forced on first, e.g. 2 becomes 3, then passed through
        // updateChangedFlags.
        SoPlusItemView.renderStatus(this.status, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
