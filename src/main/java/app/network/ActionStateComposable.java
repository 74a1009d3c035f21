/*
 * Function2 that redraws one state section: invoke takes the Composer from its first argument,
 * ignores the second, and calls ItemComposeKt.stateSection with the stored PayInfoGroup and an
 * adjusted changed mask, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionStateComposable implements Function2 {
    private PayInfoGroup state;
    private int changed;



    @Override
    public final Object invoke(Object p0, Object p1) {
        PayInfoGroup forwardedState = this.state;
        int forwardedChanged = this.changed;
        Composer receiver = (Composer) p0;
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 4 is passed in
        // as 5.
        ItemComposeKt.stateSection(forwardedState, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)));
        return Unit.INSTANCE;
    }

    public ActionStateComposable(PayInfoGroup state, int changed) {
        this.state = state;
        this.changed = changed;
    }
}
