/*
 * Function2 that reruns PlanSummary with a stored modifier and payment plan state. It reads the
 * Composer from its first argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierActionLambda implements Function2 {
    private Modifier modifier;
    private PaymentPlanState state;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Before each call, the stored changed value gets bit 1 OR-ed in and passes through
        // updateChangedFlags; the second invoke argument is not used.
        SubscribeCompleteComposablesKt.PlanSummary(
                this.modifier,
                this.state,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }

    public ModifierActionLambda(Modifier modifier, PaymentPlanState paymentPlanState, int changed) {
        this.modifier = modifier;
        this.state = paymentPlanState;
        this.changed = changed;
    }
}
