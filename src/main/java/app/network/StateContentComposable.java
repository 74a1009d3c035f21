/*
 * Re-runs DomeMyMbsHeaderComposeKt.planSection with the captured plan info and save callback,
 * using the supplied Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateContentComposable implements Function2 {
    private int $changed;
    private Function0 onSave;
    private MyMbsUiState.Success.PlanInfo planState;

    public StateContentComposable(MyMbsUiState.Success.PlanInfo planInfo, Function0 function0, int i) {
        this.planState = planInfo;
        this.onSave = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // Bit 0 of the stored mask is set before updateChangedFlags, so a stored 8 is passed on as
        // updateChangedFlags(9); the second invoke argument is ignored.
        DomeMyMbsHeaderComposeKt.planSection(this.planState, this.onSave, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
