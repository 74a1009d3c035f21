/*
 * Restart lambda for the unsubscribe screen: it keeps only the changed mask and, on invoke, calls
 * unsubscribeScreen with the Composer from its first argument, ignores the second, and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    private int changed;

    public ScreenLambda2(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the lowest bit of the mask before updateChangedFlags adjusts it for the
        // rerun.
        SomeMbsUnsubscribeScreenKt.unsubscribeScreen((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
