/*
 * Re-calls EmptyContent with a stored changed value, ignoring the Integer argument that invoke
 * receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUnitLambda implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        int changed = this.changed;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // Bit 1 is set before updateChangedFlags; a stored 0 becomes 1.
        EmptyComposeKt2.EmptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ComposableUnitLambda(int changed) {
        this.changed = changed;
    }
}
