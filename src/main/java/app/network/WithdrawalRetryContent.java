/*
 * A restart callback that re-runs WithdrawalRetry with the saved retry callback on the Composer it
 * is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WithdrawalRetryContent implements Function2 {
    private int changed;
    private Function0 onRetry;

    public WithdrawalRetryContent(Function0 onRetry, int changed) {
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting the force bit with changed | 1 makes the restarted call execute instead of
        // skipping.
        WithdrawalScreenKt.WithdrawalRetry(this.onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
