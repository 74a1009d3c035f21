/*
 * A restart callback that re-runs WithdrawalSimple, which takes no data of its own, on the
 * supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawalSimpleContent implements Function2 {
    private int changed;

    public WithdrawalSimpleContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // changed | 1 sets the force bit so the restarted call is not skipped.
        WithdrawalScreenKt.WithdrawalSimple((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
