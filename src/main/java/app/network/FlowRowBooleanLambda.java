/*
 * Wraps two flag-and-action pairs as a three-argument composable lambda that forwards them, with
 * the FlowRowScope, Composer and change-flag integer it is invoked with, to
 * FlowRowContentKt.renderRow.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FlowRowBooleanLambda implements Function3 {
    private boolean firstFlag;
    private Function0 firstAction;
    private boolean secondFlag;
    private Function0 secondAction;

    public FlowRowBooleanLambda(boolean z, Function0 function0, boolean z2, Function0 function02) {
        this.firstFlag = z;
        this.firstAction = function0;
        this.secondFlag = z2;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed with intValue, so a null there throws NullPointerException
        // and a non-Integer throws ClassCastException.
        return FlowRowContentKt.renderRow(this.firstFlag, this.firstAction, this.secondFlag, this.secondAction,
                (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
