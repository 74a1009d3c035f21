/*
 * A restart callback that re-runs WithdrawalTitle with the saved string on the Composer given at
 * restart time.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawalTextContent implements Function2 {
    private int changed;
    private String str;

    public WithdrawalTextContent(String str, int changed) {
        this.str = str;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 into the saved flags forces WithdrawalTitle to execute again instead of
        // skipping.
        WithdrawalScreenKt.WithdrawalTitle(this.str, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
