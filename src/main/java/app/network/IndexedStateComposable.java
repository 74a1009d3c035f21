/*
 * Passes the captured plan info and int flags, with the supplied Composer, to
 * DomeMyMbsHeaderComposeKt.planDetailContent and returns its result; the second invoke argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IndexedStateComposable implements Function2 {
    private int $flags;
    private MyMbsUiState.Success.PlanInfo planState;

    public IndexedStateComposable(MyMbsUiState.Success.PlanInfo planInfo, int i) {
        this.planState = planInfo;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return DomeMyMbsHeaderComposeKt.planDetailContent(this.planState, this.$flags, (Composer) o);
    }
}
