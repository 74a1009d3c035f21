/*
 * A restart callback that re-runs WithdrawalButton with the saved enabled and loading flags, the
 * click handler and the Composer passed in, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WithdrawalButtonContent implements Function2 {
    private Function0 onClick;
    private int changed;
    private boolean enabled;
    private boolean isLoading;

    public WithdrawalButtonContent(boolean enabled, boolean isLoading, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The force bit (1) is set on the saved flags, so the restarted call runs instead of being
        // skipped.
        WithdrawalScreenKt.WithdrawalButton(this.enabled, this.isLoading, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
