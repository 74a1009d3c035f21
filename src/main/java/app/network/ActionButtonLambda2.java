/*
 * Function2 that reruns the ActionButton composable with a stored plan state and click callback.
 * Its invoke takes the Composer from the first argument, ignores the second and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda2 implements Function2 {
    private PaymentPlanState state;
    private Function0 onClick;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 1 is OR-ed into the stored changed flags before they pass through
        // updateChangedFlags. Each rerun gets the construction-time flags plus that bit, and the
        // stored field itself never changes.
        SubscribeCompleteScreenKt.ActionButton(
                this.state,
                this.onClick,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }

    public ActionButtonLambda2(PaymentPlanState paymentPlanState, Function0 onClick, int changed) {
        this.state = paymentPlanState;
        this.onClick = onClick;
        this.changed = changed;
    }
}
