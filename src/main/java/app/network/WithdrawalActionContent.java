/*
 * A restart callback that Compose can call to re-run WithdrawalActions with the two saved
 * callbacks on the Composer it supplies, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WithdrawalActionContent implements Function2 {
    private int changed;
    private Function0 onPrimary;
    private Function0 onSecondary;

    public WithdrawalActionContent(Function0 onPrimary, Function0 onSecondary, int changed) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 into the saved changed flags sets the force bit, so the restarted call runs
        // instead of being skipped, and updateChangedFlags adjusts the flags for the new call.
        WithdrawalScreenKt.WithdrawalActions(this.onPrimary, this.onSecondary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
