/*
 * Re-runs DomeMyMbsHeaderComposeKt.saveMembershipSection with the captured plan info and the
 * onSaveMembership callback, using the supplied Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateContentFlagComposable implements Function2 {
    private int $changed;
    private Function0 onSaveMembership;
    private MyMbsUiState.Success.PlanInfo planState;

    public StateContentFlagComposable(MyMbsUiState.Success.PlanInfo planInfo, Function0 function0, int i) {
        this.planState = planInfo;
        this.onSaveMembership = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The stored mask gets bit 0 set before updateChangedFlags, so a stored 0 becomes
        // updateChangedFlags(1); the second invoke argument is not read.
        DomeMyMbsHeaderComposeKt.saveMembershipSection(this.planState, this.onSaveMembership, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
