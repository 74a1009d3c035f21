/*
 * Two-argument block that re-runs UnsubscribeScreen with the captured state, enabled flag, four
 * callbacks and both masks, using the Composer supplied on each call. The arguments are copied
 * from fields into locals and passed in the same order the constructor took them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStockBlock implements Function2 {
    private UnsubscribeState2 state;
    private boolean enabled;
    private Function0 onBack;
    private Function0 onRetry;
    private Function0 onSubmit;
    private Function0 onDismiss;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnsubscribeState2 state = this.state;
        boolean enabled = this.enabled;
        Function0 onBack = this.onBack;
        Function0 onRetry = this.onRetry;
        Function0 onSubmit = this.onSubmit;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // Only changed is altered: OR-ing it with 1 forces its lowest bit, so 2 becomes 3 before
        // updateChangedFlags receives it; defaults is forwarded as captured.
        UnsubscribeScreenKt.UnsubscribeScreen(state, enabled, onBack, onRetry, onSubmit, onDismiss, p1x, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ComposableStockBlock(UnsubscribeState2 state, boolean enabled, Function0 onBack, Function0 onRetry, Function0 onSubmit, Function0 onDismiss, int changed, int defaults) {
        this.state = state;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }
}
