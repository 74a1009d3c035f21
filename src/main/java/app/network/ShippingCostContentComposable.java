/*
 * Restart lambda that composes ShippingCostScreenKt.ShippingCostScreen again with the state,
 * action callback, close callback and change flags captured when it was created, then returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingCostContentComposable implements Function2 {
    private ShippingCostState state;
    private Function1 onAction;
    private Function0 onClose;
    private int changed;

    public ShippingCostContentComposable(ShippingCostState state, Function1 onAction, Function0 onClose, int changed) {
        super();
        this.state = state;
        this.onAction = onAction;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ShippingCostState state = this.state;

        Function1 onAction = this.onAction;

        Function0 onClose = this.onClose;

        int changed = this.changed;

        Composer composer = (Composer) p0;

        Integer changedArg = (Integer) p1;

       // Bit 0 of the captured flags is set before updateChangedFlags, so changed = 0 becomes 1
       // and changed = 6 becomes 7; the incoming flags argument is not used for this value.
       ShippingCostScreenKt.ShippingCostScreen(state, onAction, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
       return Unit.INSTANCE;
    }
}
