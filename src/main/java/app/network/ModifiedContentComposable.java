/*
 * Re-runs DomeMyMbsHeaderComposeKt.headerContent with the captured plan data, modifier,
 * add-membership click handler and two int masks, using the supplied Composer, and returns the
 * callee's result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentComposable implements Function2 {
    private Modifier $modifier;
    private MyMbsUiState.Success.PlanInfo $myPlanData;
    private int changed;
    private int defaults;
    private Function0 onAddMembershipClick;

    public ModifiedContentComposable(MyMbsUiState.Success.PlanInfo planInfo, Modifier modifier, Function0 function0, int i, int i2) {
        this.$myPlanData = planInfo;
        this.$modifier = modifier;
        this.onAddMembershipClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // changed and defaults go through as stored with no bit set, and the second invoke
        // argument is ignored; the argument order must stay aligned with headerContent's
        // parameters.
        return DomeMyMbsHeaderComposeKt.headerContent(this.$myPlanData, this.$modifier, this.onAddMembershipClick, this.changed, this.defaults, (Composer) o);
    }
}
