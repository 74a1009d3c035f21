/*
 * Calls SinsangCashExpireFreeScreen again with the captured state and action callback, reading the
 * Composer from the first argument and ignoring the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda for SinsangCashExpireFreeScreen
public final class SinsangCashChargeLambda implements Function2 {
    private final int changed;
    private final int flags;
    private final SinsangCashExpireFreeState state;
    private final Function0 onAction;
    @Override
    public final Object invoke(Object p1, Object p2) {
        final SinsangCashExpireFreeState state = this.state;
        final Function0 onAction = this.onAction;
        // Bit 0 is always set first, so a captured changed of 4 becomes 5 before
        // updateChangedFlags receives it; flags is passed on untouched.
        final int changed = 1 | this.changed;
        final int flags = this.flags;
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        final Composer composer = (Composer) p1;
        SinsangCashExpireFreeScreenKt.SinsangCashExpireFreeScreen(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed), flags);
        return Unit.INSTANCE;
    }
    
    public SinsangCashChargeLambda(final SinsangCashExpireFreeState state, final Function0 onAction, final int changed, final int flags) {
        super();
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }
}
