/*
 * A restart callback that re-runs WithdrawalList with the saved method list, click handler and
 * modifier on the Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WithdrawalListContent implements Function2 {
    private int defaultMask;
    private int changed;
    private List withdrawalMethods;
    private Function1 onMethodClick;
    private Modifier modifier;

    public WithdrawalListContent(List withdrawalMethods, Function1 onMethodClick, Modifier modifier, int changed, int defaultMask) {
        this.withdrawalMethods = withdrawalMethods;
        this.onMethodClick = onMethodClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the changed flags get the force bit. defaultMask passes through unchanged, so
        // parameters that took their defaults in the first call take them again on a restart.
        WithdrawalScreenKt.WithdrawalList(this.withdrawalMethods, this.onMethodClick, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
