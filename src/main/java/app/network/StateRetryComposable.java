/*
 * Re-runs DomeMyMbsHeaderComposeKt.planDetail with the captured plan info and the supplied
 * Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRetryComposable implements Function2 {
    private int $changed;
    private MyMbsUiState.Success.PlanInfo planState;

    public StateRetryComposable(MyMbsUiState.Success.PlanInfo planInfo, int i) {
        this.planState = planInfo;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The stored mask has bit 0 set before updateChangedFlags, so 2 becomes
        // updateChangedFlags(3); the second argument is ignored.
        DomeMyMbsHeaderComposeKt.planDetail(this.planState, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
